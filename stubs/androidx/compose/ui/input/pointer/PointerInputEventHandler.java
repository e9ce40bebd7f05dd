// Stand-in for Compose's PointerInputEventHandler, the block given to Modifier.pointerInput: here it
// runs with the Android view it is attached to and installs its gesture listeners there.
package androidx.compose.ui.input.pointer;

import android.view.View;

public interface PointerInputEventHandler {
    /**
     * Compose's handler runs as a suspend block on a PointerInputScope instead.
     */
    void invoke(View view);
}
