package unnamed;

import android.view.View;

// Told when a view is attached or detached.
public interface DetachListener extends View.OnAttachStateChangeListener {
}
