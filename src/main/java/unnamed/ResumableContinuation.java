/*
 * A Continuation of Object that adds nothing beyond the standard interface.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumableContinuation extends Continuation<Object> {
}
