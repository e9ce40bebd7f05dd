package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public abstract class FlowCollectOperator extends ChannelFlow {

   public final Flow<?> flow;

   public FlowCollectOperator(int capacity, BufferOverflow overflow, CoroutineContext context, Flow<?> flow) {
      super(context, capacity, overflow);
      this.flow = flow;
   }

   public final Object collect(DownstreamCollector collector, Continuation<Object> continuation) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // The context shortcuts run only when capacity is -3. Any other value goes straight to the
      // superclass.
      if(this.capacity == -3) {
         CoroutineContext collectContext = continuation.getContext();
         CoroutineContext ownContext = this.context;
         CoroutineContext newContext;
         if(!ownContext.fold(false, new ContextFoldStep(18))) {
            newContext = collectContext.plus(ownContext);
         } else {
            newContext = CoroutineContexts.foldCopies(collectContext, ownContext, false);
         }

         // unchanged context: collect directly
         if(Intrinsics.areEqual(newContext, collectContext)) {
            Object result = this.collectUnchecked(collector, continuation);
            // The suspension marker passes through. Any completed result collapses to Unit.
            return result == suspended? result : Unit.INSTANCE;
         }

         ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
         // Same dispatcher in both contexts: collect under newContext without dispatching.
         if(Intrinsics.areEqual(newContext.get(key), collectContext.get(key))) {
            // SendingCollector and NopCollector are used unwrapped. Others get wrapped in an
            // UndispatchedContextCollector with the caller's context.
            if(!(collector instanceof SendingCollector) && !(collector instanceof NopCollector)) {
               collector = new UndispatchedContextCollector(collector, continuation.getContext());
            }

            FlowCollectBlock block = new FlowCollectBlock(this, null, 9);
            Object result = LibraryFunctions.withContextUndispatched(newContext, collector, ThreadContexts.threadContextElements(newContext), block, continuation);
            return result == suspended? result : Unit.INSTANCE;
         }
      }

      Object result = super.collect(collector, continuation);
      return result == suspended? result : Unit.INSTANCE;
   }

   public final Object collectTo(ProducerScope scope, Continuation<Object> continuation) {
      // The scope is wrapped in SendingCollector, which the wrapping in collect skips.
      Object result = this.collectUnchecked(new SendingCollector(scope), continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()? result : Unit.INSTANCE;
   }

   public abstract Object collectUnchecked(DownstreamCollector collector, Continuation<Object> continuation);

   public final String toString() {
      return this.flow + " -> " + super.toString();
   }
}
