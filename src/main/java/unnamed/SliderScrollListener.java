/*
 * Calls the slider's updateLabels on each scroll change reported by the ViewTreeObserver it is
 * added to.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class SliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Slider slider;

    public SliderScrollListener(Slider slider) {
        this.slider = slider;
    }

    @Override
    public final void onScrollChanged() {
        this.slider.updateLabels();
    }
}
