/*
 * A plan, an error and a kind, all final and set together; nothing checks that they agree.
 */
package unnamed;

/** Result of a call plan; kind 2 is a failure carrying error. */
public final class PlanResult {
    public final CallPlan plan;
    public final Throwable error;
    public final int kind;

    public PlanResult(CallPlan plan, Throwable error, int kind) {
        this.plan = plan;
        this.error = error;
        this.kind = kind;
    }
}
