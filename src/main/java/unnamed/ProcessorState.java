/*
 * Holds one immutable key of any type, set once at construction.
 */
package unnamed;

public final class ProcessorState {
    public final Object key;

    public ProcessorState(Object key) {
        this.key = key;
    }
}
