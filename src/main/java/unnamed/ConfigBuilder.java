/*
 * Options go into a plain HashMap keyed by object, and kind is fixed at construction.
 */
package unnamed;

import java.util.HashMap;

/** Collects a use case's options; kind says which use case (0 analysis, 2 preview). */
public final class ConfigBuilder {
    public final int kind;
    public final HashMap<Object, Object> options = new HashMap<>();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
