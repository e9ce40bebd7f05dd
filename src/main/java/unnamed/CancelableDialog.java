/*
 * The public cancelable flag starts true and is a plain field, with nothing tying it to Dialog's
 * own setCancelable state.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Dialog that keeps whether it may be cancelled. */
public class CancelableDialog extends Dialog {
    public boolean cancelable = true;

    public CancelableDialog(Context context) {
        super(context);
    }
}
