/*
 * Holds the resume state of one owner's suspend call: the result, a slot and a label. Each resume
 * stores the result, flags the label and re-enters owner.execute.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

   public final SuspendOwner owner;
   public Object result;
   public SuspendSlot slot;
   public int label;

   public SuspendContinuation(SuspendOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
