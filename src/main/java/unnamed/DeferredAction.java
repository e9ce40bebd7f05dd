/*
 * Runnable that casts first to DrawNode and passes second to that node's continuation; any other
 * type in first makes run throw ClassCastException.
 */
package unnamed;

/** A deferred block; kind 7 runs a DrawNode's build block on its draw cache. */
public final class DeferredAction implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DrawNode) first).continuation.invoke(second);
    }
}
