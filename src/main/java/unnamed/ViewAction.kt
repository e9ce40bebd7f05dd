/*
 * An action on a View that returns a Boolean result.
 */
package unnamed

import android.view.View

interface ViewAction {
    fun perform(view: View): Boolean
}
