/*
 * Invoking it ignores kind and always casts target to Stage and returns what that stage's emit
 * gives for the value; a target that is not a Stage throws ClassCastException.
 */
package unnamed

import kotlin.coroutines.Continuation

/** A suspend block chosen by kind; kind 28 emits its value to the target stage. */
class WrapperEmit(
    @JvmField val target: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (Any?) -> Any {
    override suspend fun invoke(value: Any?): Any = (target as Stage).emit(value)
}
