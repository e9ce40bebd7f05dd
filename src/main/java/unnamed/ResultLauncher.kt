/*
 * Builds a fresh Intent from each input and starts it, so the result comes back to the activity
 * under the stored request code.
 */
package unnamed

import android.app.Activity
import android.content.Intent

/** Starts the activity that toIntent makes of the input, for a result under requestCode. */
class ResultLauncher(private val activity: Activity, private val requestCode: Int, private val toIntent: (Any?) -> Intent) {
    fun launch(input: Any?) = activity.startActivityForResult(toIntent(input), requestCode)
}
