/*
 * Receiver for semantics properties, each set as a key and value.
 */
package unnamed;

public interface SemanticsReceiver {
    void set(Object key, Object value);
}
