/*
 * Compares the caller's Looper with the main one; a thread without a Looper gives false.
 */
package unnamed

import android.os.Looper

object ThreadChecks {
    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
}
