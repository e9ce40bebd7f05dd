/*
 * from copies the map into a new HashMap, but the constructor keeps the given map as is, so only
 * from gives a fixed copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A fixed copy of a builder's options, which later puts on the builder do not change. */
public class OptionsSnapshot {
    public final Map<Object, Object> values;

    public OptionsSnapshot(Map<Object, Object> values) {
        this.values = values;
    }

    public static OptionsSnapshot from(Map<Object, Object> options) {
        return new OptionsSnapshot(new HashMap<>(options));
    }
}
