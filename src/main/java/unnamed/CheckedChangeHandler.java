/*
 * Routes a compound button's checked change to one of several reactions, picked by the mode given
 * at construction, with the target cast to the type that mode expects. Modes 0 to 2 treat the
 * target as a FirstFragment. They store the flag in the view model's UI state, show a consent
 * dialog when the stored consent is not set, or refuse to enable device inference when no model is
 * available and downloading is off. Any other mode treats the target as a Chip, keeps its group
 * selection in step, then forwards the change to the chip's own listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import de.gallano.android.autokorrektur.FirstFragment;
import de.gallano.android.autokorrektur.R;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:
                FirstFragment firstFragment = (FirstFragment) obj;
                StateCell state = firstFragment.getViewModel().uiState;
                // Retries until compareAndSet succeeds, so an update made between the read and the
                // write is not lost; each retry rebuilds the copy from the latest value.
                while (true) {
                    Object value = state.getValue();
                    UiState uiState = (UiState) value;
                    // copy the state with only the checked flag replaced
                    if (state.compareAndSet(value, UiState.copy(uiState, null, null, isChecked, null, null, 55))) {
                        return;
                    }
                }
            case 1:
                FirstFragment firstFragment2 = (FirstFragment) obj;
                if (isChecked) {
                    ValueHolder holder = new ValueHolder(firstFragment2.requireContext());
                    new ImageLoader(firstFragment2.requireContext(), 16).start();
                    // The dialog appears only while the "gdpr_sdxl_consent" preference is false or
                    // absent. The agree handler gets the dialog checkbox and the preferences
                    // holder, and the decline handler gets the fragment.
                    if (!((SharedPreferences) holder.value).getBoolean("gdpr_sdxl_consent", false)) {
                        View inflate = LayoutInflater.from(firstFragment2.requireContext()).inflate(R.layout.dialog_gdpr_consent, null);
                        new AlertDialog.Builder(firstFragment2.requireContext()).setTitle(R.string.gdpr_consent_title).setView(inflate).setPositiveButton(R.string.gdpr_consent_agree, new DialogClickHandler((CheckBox) inflate.findViewById(R.id.gdprSdxlCheckbox), holder, 2)).setNegativeButton(R.string.gdpr_consent_decline, new DeclineClickHandler(firstFragment2)).show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FirstFragment firstFragment3 = (FirstFragment) obj;
                // Only switching on matters, and only while the model status is anything other
                // than ModelAvailable.
                if (isChecked && !(firstFragment3.getViewModel().modelStatus.state.getValue() instanceof ModelAvailable)) {
                    FragmentFirstBinding binding = firstFragment3.binding;
                    binding.getClass();
                    if (!binding.allowDownloadSwitch.isChecked()) {
                        String message = firstFragment3.getString(R.string.device_inference_enable_warning);
                        message.getClass();
                        firstFragment3.showMessage(message);
                        FragmentFirstBinding binding2 = firstFragment3.binding;
                        binding2.getClass();
                        // Turns the switch back off after the warning, so inference stays off
                        // until downloading is allowed or the model is available.
                        binding2.deviceInferenceSwitch.setChecked(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                Chip chip = (Chip) obj;
                CheckedListener internalListener = chip.onCheckedChangeListenerInternal;
                if (internalListener != null) {
                    CheckGroup group = (CheckGroup) ((ValueHolder) internalListener).value;
                    // check and uncheck report whether the group's selection changed, and the
                    // group notifies only then; unchecking also passes the group's required flag.
                    if (isChecked ? group.check(chip) : group.uncheck(chip, group.required)) {
                        group.notifyCheckedChanged();
                    }
                }
                // The chip's own listener runs after the group update, whether or not the group
                // changed.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(button, isChecked);
                    return;
                }
                return;
        }
    }
}
