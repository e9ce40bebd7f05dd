/*
 * Returns the fragment's own viewScope property; no new scope is created.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

object LifecycleScopes {
    /** The owner's coroutine scope (AndroidX lifecycleScope): work in it ends with the fragment. */
    @JvmStatic
    fun scopeOf(owner: HostedFragment): CoroutineScope = owner.viewScope
}
