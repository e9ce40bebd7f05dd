/*
 * Pairs a Context and a MainActivity, both exposed as final Java fields.
 */
package unnamed

import android.content.Context
import android.util.Log
import de.gallano.android.autokorrektur.MainActivity

/** What a HostedFragment is attached to: the context and the activity. */
class FragmentHost(@JvmField val context: Context, @JvmField val activity: MainActivity) {
    companion object {
        /** Whether fragment verbose logging is on (FragmentManager's log tag). */
        @JvmStatic
        fun isVerbose() = Log.isLoggable("FragmentManager", Log.VERBOSE)
    }
}
