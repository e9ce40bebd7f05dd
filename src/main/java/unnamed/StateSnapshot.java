/*
 * Holds one state object in a final field.
 */
package unnamed;

public final class StateSnapshot {
    public final Object state;

    public StateSnapshot(Object state) {
        this.state = state;
    }
}
