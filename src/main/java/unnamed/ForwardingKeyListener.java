package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener that forwards to a delegate, handling the delete and forward-delete keys itself first.
 */
public final class ForwardingKeyListener implements KeyListener {
    public final KeyListener delegate;

    /**
     * Every callback except the delete handling in onKeyDown goes straight to this delegate.
     */
    public ForwardingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable text, int state) {
        delegate.clearMetaKeyState(view, text, state);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    /**
     * Delete and forward-delete go to {@link KeyEventUtils#handleDelete} first; if it consumes the key
     * the meta state is adjusted, otherwise the event is passed to the delegate.
     */
    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean result = switch (keyCode) {
            // false deletes backward; the next case passes true to delete forward.
            case KeyEvent.KEYCODE_DEL -> KeyEventUtils.handleDelete(text, event, false);
            case KeyEvent.KEYCODE_FORWARD_DEL -> KeyEventUtils.handleDelete(text, event, true);
            // Other keys skip local handling and always reach the delegate.
            default -> false;
        };
        if (result) {
            // A consumed key never reaches the delegate, so the meta state is advanced here.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            return true;
        } else if (delegate.onKeyDown(view, text, keyCode, event)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return delegate.onKeyOther(view, content, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, content, keyCode, event);
    }
}
