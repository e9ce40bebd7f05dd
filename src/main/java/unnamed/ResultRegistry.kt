/*
 * Keeps one result callback per request code; register stores it and returns a launcher, and
 * dispatchResult calls it by code.
 */
package unnamed

import android.app.Activity
import android.content.Intent

/**
 * The activity's result registry: each launcher starts its activity under its own request code,
 * and the activity hands every result back through dispatchResult.
 */
class ResultRegistry(private val activity: Activity) {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()

    fun register(requestCode: Int, toIntent: (Any?) -> Intent, onResult: (Int, Intent?) -> Unit): ResultLauncher {
        // Registering a code twice replaces the earlier callback, so results for that code reach
        // only the latest one.
        callbacks[requestCode] = onResult
        return ResultLauncher(activity, requestCode, toIntent)
    }

    /** False for a request code no launcher registered. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }
}
