/*
 * Wraps one ArrayMap; the constructor stores the given map itself, not a copy.
 */
package unnamed;

import android.util.ArrayMap;

/** Tag values by key. */
public class KeyValueBundle {
    public final ArrayMap values;

    public KeyValueBundle(ArrayMap values) {
        this.values = values;
    }
}
