/*
 * The key can be any object, null included, and is fixed at construction.
 */
package unnamed;

/** Event for the processor whose state has this key. */
public final class KeyedEvent implements ProcessorEvent {
    public final Object key;

    public KeyedEvent(Object key) {
        this.key = key;
    }
}
