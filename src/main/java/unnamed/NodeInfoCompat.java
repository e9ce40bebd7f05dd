/*
 * Each method forwards directly to the held AccessibilityNodeInfo with no checks of its own, so a
 * null nodeInfo fails on the first call.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform node info. */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void addAction(int action) {
        nodeInfo.addAction(action);
    }

    public void setContentDescription(CharSequence description) {
        nodeInfo.setContentDescription(description);
    }
}
