/*
 * Passes thumb movement and settling on to a SwitchCompat that it holds only through a weak
 * reference, so the callback does not keep the switch alive. Both events call refreshThumbText,
 * and both are ignored once the switch is collected.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakSwitchCallback extends SwitchCallback {
    public final WeakReference ref;

    public WeakSwitchCallback(SwitchCompat switchCompat) {
        this.ref = new WeakReference(switchCompat);
    }

    @Override
    public final void onThumbMoved() {
        SwitchCompat switchCompat = (SwitchCompat) this.ref.get();
        if (switchCompat != null) {
            switchCompat.refreshThumbText();
        }
    }

    @Override
    public final void onThumbSettled() {
        SwitchCompat switchCompat = (SwitchCompat) this.ref.get();
        if (switchCompat != null) {
            switchCompat.refreshThumbText();
        }
    }
}
