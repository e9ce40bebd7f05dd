/*
 * Base class for platform fragments inside MainActivity. onAttach builds the host and onDetach
 * drops it. The require helpers throw IllegalStateException whenever the piece they need is
 * missing, so they only work between attach and detach. viewScope stays alive until onDestroy.
 */
package unnamed

import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import android.os.Bundle
import android.view.View
import de.gallano.android.autokorrektur.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A platform fragment hosted by MainActivity: its host while attached, the require helpers, and
 * a coroutine scope on the main thread that ends with the fragment.
 */
abstract class HostedFragment : Fragment() {
    @JvmField var host: FragmentHost? = null
    @JvmField val viewScope = MainScope()
    /** The root view once created (the field AndroidX's Fragment keeps). */
    @JvmField var view: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws ClassCastException if the fragment is attached to any other activity.
        host = FragmentHost(context, context as MainActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view = view
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onDestroy() {
        // Cancels every coroutine launched in viewScope; anything launched in it afterwards is
        // cancelled at once.
        viewScope.cancel()
        super.onDestroy()
    }

    /**
     * The platform getContext returns null outside attach, which is why this throws.
     */
    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun requireHostActivity(): MainActivity = host?.activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")

    fun fragmentManager(): FragmentManager = getFragmentManager() ?: throw IllegalStateException("Fragment $this not associated with a fragment manager.")

    /** The owner of the view's lifecycle, whose scope LifecycleScopes gives. */
    fun getViewOwner(): HostedFragment = this
}
