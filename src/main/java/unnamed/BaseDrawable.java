package unnamed;

import android.graphics.drawable.GradientDrawable;

/** Shape drawable drawn from a shared state. */
public class BaseDrawable extends GradientDrawable {
    public final DrawableState state;

    public BaseDrawable(DrawableState state) {
        this.state = state;
    }
}
