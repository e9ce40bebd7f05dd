/*
 * Does not override equals or hashCode, so two Options with the same id are different map keys.
 */
package unnamed;

/** Key of a config option: its id, value class and an optional token. */
public final class Option {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public Option(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
