/*
 * Forwards incoming values to an event processor, with the action picked by an int mode fixed at
 * construction. Mode 0 dispatches an event only when its key matches the key in the processor's
 * current state. Any other mode ignores the value and dispatches the reset event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchStep implements Stage {
   public final int mode;
   public final EventProcessor processor;

   public DispatchStep(EventProcessor process, int mode) {
      this.mode = mode;
      this.processor = process;
   }

   @Override
   public final Object handle(Object value, Continuation<Object> continuation) {
      switch (this.mode) {
         case 0:
            ProcessorEvent event = (ProcessorEvent)value;
            ProcessorState state = this.processor.state;
            // A keyed event compares keys with equals on the event's own key. On a mismatch
            // Checks.fail is called, and then the method returns null instead of Unit.
            if (event instanceof KeyedEvent) {
               if (((KeyedEvent)event).key.equals(state.key)) {
                  this.processor.dispatch(event);
                  return Unit.INSTANCE;
               }
               Checks.fail("Check failed.");
            } else {
               // Events of any other type are ignored but still return Unit.
               if (!(event instanceof OptionalKeyEvent)) {
                  return Unit.INSTANCE;
               }
               // Intrinsics.areEqual handles null, so an event with a null key matches a state
               // whose key is also null.
               if (Intrinsics.areEqual(((OptionalKeyEvent)event).key, state.key)) {
                  this.processor.dispatch(event);
                  return Unit.INSTANCE;
               }
               Checks.fail("Check failed.");
            }
            return null;
         default:
            // The value is never read on this branch, so any input produces the same reset.
            this.processor.dispatch(ResetEvent.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
