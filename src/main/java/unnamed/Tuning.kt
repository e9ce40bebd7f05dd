/*
 * Caches the platform scroll friction once, when the object is first initialised.
 */
package unnamed

import android.view.ViewConfiguration

object Tuning {
    /** The platform's scroll friction. */
    @JvmField
    val base = ViewConfiguration.getScrollFriction()
}
