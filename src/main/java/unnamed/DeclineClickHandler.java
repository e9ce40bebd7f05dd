/*
 * Dialog button listener that unchecks the binding's sdxlSwitch whichever button value it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

import de.gallano.android.autokorrektur.FirstFragment;

/** Declining the consent switches the cloud mode off. */
public final class DeclineClickHandler implements DialogInterface.OnClickListener {
    public final FirstFragment fragment;

    public DeclineClickHandler(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unchecking fires the switch's checked-change listener only when the switch was checked
        // before.
        fragment.binding.sdxlSwitch.setChecked(false);
    }
}
