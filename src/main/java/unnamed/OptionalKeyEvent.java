/*
 * Carries one final key, set in the constructor and never checked.
 */
package unnamed;

/** Event for the processor whose state has this key, which may be null. */
public final class OptionalKeyEvent implements ProcessorEvent {
    public final Object key;

    public OptionalKeyEvent(Object key) {
        this.key = key;
    }
}
