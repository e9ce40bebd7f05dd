/*
 * Each bundle owns its own ArrayMap; from copies the entries into a fresh bundle, so later puts on
 * either side stay separate.
 */
package unnamed;

import android.util.ArrayMap;

/** Option values by key. */
public class OptionsBundle {
    public final ArrayMap values = new ArrayMap();

    /** A copy holding the source's values. */
    public static OptionsBundle from(OptionsBundle source) {
        OptionsBundle copy = new OptionsBundle();
        copy.values.putAll(source.values);
        return copy;
    }
}
