/*
 * Holds a lock, a close cause and a state flow whose value starts at null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// A runner's shutdown record: closeCause and state are written together under lock.
public class Scope {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final State state = new State();

    // The runner's state, held in a kotlinx MutableStateFlow.
    public static final class State {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

        // Sets value while the flow holds expected; a null expected sets it unconditionally.
        public void update(Object expected, Object value) {
            // compareAndSet compares by equality, and a mismatch leaves the flow unchanged with no
            // signal; a null expected cannot test for null.
            if (expected == null) {
                flow.setValue(value);
            } else {
                flow.compareAndSet(expected, value);
            }
        }
    }
}
