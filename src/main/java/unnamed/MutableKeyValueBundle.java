/*
 * A KeyValueBundle backed by its own new ArrayMap; create() is just a static shortcut for the
 * constructor.
 */
package unnamed;

import android.util.ArrayMap;

public final class MutableKeyValueBundle extends KeyValueBundle {
    public MutableKeyValueBundle() {
        super(new ArrayMap());
    }

    public static MutableKeyValueBundle create() {
        return new MutableKeyValueBundle();
    }
}
