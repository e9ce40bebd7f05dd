/*
 * Converts a work state to its stored int, so reordering WorkState changes every stored value.
 */
package unnamed;

// The integer stored in workspec.state: the state's ordinal (ENQUEUED 0, RUNNING 1, SUCCEEDED 2,
// FAILED 3, BLOCKED 4, CANCELLED 5).
public final class StateConverter {
    public static int toInt(WorkState state) {
        return state.ordinal();
    }
}
