/*
 * Carries a pointer-input handler and runs it straight on the node's view whenever the modifier is
 * applied.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Compose's pointerInput(key1, key2, handler): runs the handler on the view. Compose restarts it
 * when a key changes; here it runs on every pass, so the keys are not kept.
 */
public final class TapModifier implements UiModifier {
    public final PointerInputEventHandler handler;

    public TapModifier(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        this.handler = handler;
    }

    @Override
    public void applyTo(View view) {
        // Invoked on every applyTo call, with no check of whether it already ran for this view.
        handler.invoke(view);
    }
}
