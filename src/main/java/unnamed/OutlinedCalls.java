/*
 * Two static helpers: one step of a data-class hash, and a setter for a view's final state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Outlined steps of generated code. */
public final class OutlinedCalls {
    /** One step of a data-class hash: (acc + hash(value)) * multiplier. */
    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false; with acc 0, multiplier 31 and
        // true, the result is 38161.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** A fragment operation's final state on its view: 0 removed, 1 visible, 2 gone, 3 invisible. */
    public static void applyState(View view, int state) {
        // State 0 detaches the view only when it has a parent; any state other than 0, 1 or 2
        // becomes INVISIBLE.
        if (state == 0) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view.setVisibility(state == 1 ? View.VISIBLE : state == 2 ? View.GONE : View.INVISIBLE);
        }
    }
}
