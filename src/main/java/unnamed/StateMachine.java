/*
 * Receives each state change through onStateChange.
 */
package unnamed;

public interface StateMachine {
    void onStateChange(StateChange change);
}
