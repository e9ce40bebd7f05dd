/*
 * Dialog button listener that writes a consent preference only when the checkbox is ticked;
 * prefs.value must hold SharedPreferences.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

/** Kind 2: agreeing with the box ticked stores the SDXL consent. */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final ValueHolder prefs;
    public final int kind;

    public DialogClickHandler(CheckBox checkBox, ValueHolder prefs, int kind) {
        this.checkBox = checkBox;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When the box is unticked nothing is written, so any consent stored earlier stays; apply
        // updates memory at once and writes to disk asynchronously.
        if (checkBox.isChecked()) {
            ((SharedPreferences) prefs.value).edit().putBoolean("gdpr_sdxl_consent", true).apply();
        }
    }
}
