/*
 * Runnable over a target object that carries a kind.
 */
package unnamed;

/** Runnable whose work kind chooses; kind 17 lets the tracker analyse its cached image. */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target must be a Tracker, or run throws ClassCastException.
     */
    @Override
    public void run() {
        ((Tracker) target).processCached();
    }
}
