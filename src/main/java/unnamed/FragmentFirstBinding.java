/*
 * Looks up the fragment_first views once from an inflated root and keeps them in final fields, so
 * callers avoid repeated findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import de.gallano.android.autokorrektur.R;
import de.gallano.android.autokorrektur.ui.BeforeAfterSliderView;

/** The views of layout fragment_first that the code reads, as view binding gives them. */
public final class FragmentFirstBinding {
    public final View root;
    public final View optionsPanel;
    public final CompoundButton filePickerSwitch;
    public final CompoundButton allowDownloadSwitch;
    public final CompoundButton deviceInferenceSwitch;
    public final CompoundButton sdxlSwitch;
    public final TextView statusText;
    public final BeforeAfterSliderView sliderView;

    /**
     * root must be the inflated layout; each id is searched in root and its descendants.
     */
    public FragmentFirstBinding(View root) {
        this.root = root;
        // Each lookup is cast to its field's type on assignment; an id missing from the layout
        // leaves null, and a view of the wrong type throws ClassCastException.
        optionsPanel = root.findViewById(R.id.optionsPanel);
        filePickerSwitch = root.findViewById(R.id.filePickerSwitch);
        allowDownloadSwitch = root.findViewById(R.id.allowDownloadSwitch);
        deviceInferenceSwitch = root.findViewById(R.id.deviceInferenceSwitch);
        sdxlSwitch = root.findViewById(R.id.sdxlSwitch);
        statusText = root.findViewById(R.id.statusText);
        sliderView = root.findViewById(R.id.sliderView);
    }
}
