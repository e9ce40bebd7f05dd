/*
 * Five no-argument lifecycle callbacks, none of which return anything.
 */
package unnamed;

/** A node told when it is attached, detached, reset, paused and resumed. */
public interface ObserverNode {
    void onAttach();

    void onDetached();

    void onReset();

    void onPaused();

    void onResumed();
}
