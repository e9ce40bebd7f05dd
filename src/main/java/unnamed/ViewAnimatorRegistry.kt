package unnamed

import android.view.View
import android.view.ViewPropertyAnimator
import java.util.WeakHashMap

object ViewAnimatorRegistry {
    @JvmField
    val animators = WeakHashMap<View, ViewPropertyAnimator>()
}
