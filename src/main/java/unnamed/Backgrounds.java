package unnamed;

import android.view.View;

/** Compose's background modifier: fills the shape with a packed colour. */
public final class Backgrounds implements UiModifier {
    public final long color;
    public final OutlineShape shape;

    public Backgrounds(long color, OutlineShape shape) {
        this.color = color;
        this.shape = shape;
    }

    public static UiModifier background(UiModifier modifier, long color, OutlineShape shape) {
        return modifier.then(new Backgrounds(color, shape));
    }

    @Override
    public void applyTo(View view) {
        view.setBackgroundColor((int) (color >>> 32));
    }
}
