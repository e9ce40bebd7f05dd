// Stand-in for Compose's ComposeView: a FrameLayout whose content, a composable taking (composer,
// changed flags), is composed into Android views by the project's UiComposer.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.BinaryFunction;
import unnamed.DispatchFunction2;
import unnamed.UiComposer;

public class ComposeView extends FrameLayout {
    /** The Compose compiler's stability mark of the class. */
    public static int STABILITY;
    private final UiComposer composer = new UiComposer(this);
    private BinaryFunction content;

    public ComposeView(Context context) {
        super(context);
    }

    /** Shows content; it recomposes when a state cell it read changes. */
    public void setContent(BinaryFunction content) {
        this.content = content;
        // Composes at once, attached or not; Compose's ComposeView waits until the view is
        // attached to a window.
        composer.compose(new DispatchFunction2(4, this));
    }

    /** Composes the content; DispatchFunction2 kind 4 is this call as a restartable body. */
    public void Content(int changed, UiComposer composer) {
        content.invoke(composer, changed);
    }
}
