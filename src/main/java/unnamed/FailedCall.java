/*
 * A CallPlan that already holds a failure: the constructor wraps the error in a PlanResult built
 * with code 2, and retry, cancel and execute all throw IllegalStateException.
 */
package unnamed;

public final class FailedCall implements CallPlan {
   public final PlanResult result;

   public FailedCall(Throwable error) {
      this.result = new PlanResult(this, error, 2);
   }

   @Override
   public final CallPlan retry() {
      throw new IllegalStateException("unexpected retry");
   }

   @Override
   public final PlanResult getTimeout() {
      return this.result;
   }

   @Override
   public final void cancel() {
      throw new IllegalStateException("unexpected cancel");
   }

   @Override
   public final Connection execute() {
      throw new IllegalStateException("unexpected call");
   }

   @Override
   public final boolean isExecuted() {
      // Never reports itself executed, while both timeout accessors return the one stored result.
      return false;
   }

   @Override
   public final PlanResult getTimeoutSnapshot() {
      return this.result;
   }
}
