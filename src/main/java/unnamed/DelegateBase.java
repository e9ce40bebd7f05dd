/*
 * Base delegate whose three callbacks forward unchanged to a plain platform AccessibilityDelegate;
 * a subclass overrides one and calls super to keep the platform behaviour.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility delegate whose callbacks default to the platform's own behaviour (wrapped).
 */
public class DelegateBase {
    public final View.AccessibilityDelegate wrapped = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat info) {
        // The platform delegate takes the framework node info, so the compat wrapper's nodeInfo is
        // passed in its place.
        wrapped.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        wrapped.onPopulateAccessibilityEvent(view, event);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return wrapped.performAccessibilityAction(view, action, arguments);
    }
}
