/*
 * Single-method type that takes a ContinuationImpl and returns any result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Owner of a suspend function whose state lives in the continuation it is given. */
public interface SuspendOwner {
    Object execute(ContinuationImpl continuation);
}
