/*
 * Holds a spring's damping ratio, stiffness and settle threshold, each set once in the
 * constructor; the threshold is untyped.
 */
package unnamed;

/** Spring animation: damping ratio, stiffness and the distance below which it counts as settled. */
public final class SpringSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
