/*
 * A callback interface that handles a throwable raised within a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ErrorHandler extends HandlerElement {
    void onError(CoroutineContext context, Throwable throwable) throws Throwable;
}
