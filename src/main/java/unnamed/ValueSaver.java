/*
 * One save method taking the current scope and a value.
 */
package unnamed;

public interface ValueSaver {
    /** The saveable form of value, or null when nothing is saved. */
    Object save(SaveScope scope, Object value);
}
