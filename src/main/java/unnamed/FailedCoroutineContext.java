/*
 * Keeps an execution context together with a Throwable and forwards get, fold, minus and plus to
 * that context.
 */
package unnamed;

public final class FailedCoroutineContext implements ExecContext {
   public final ExecContext context;
   public final Throwable error;

   public FailedCoroutineContext(ExecContext context, Throwable error) {
      this.context = context;
      this.error = error;
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return this.context.get(key);
   }

   @Override
   public final Object fold(BinaryFunction operation, Object initial) {
      return this.context.fold(operation, initial);
   }

   @Override
   public final ExecContext minus(ContextKey key) {
      return this.context.minus(key);
   }

   @Override
   public final ExecContext plus(ExecContext other) {
      // The result is the wrapped context's sum, not a new wrapper, so the error does not carry
      // over.
      return this.context.plus(other);
   }
}
