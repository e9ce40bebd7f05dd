/*
 * Adds accessibility behaviour to a view on top of the wrapped platform delegate from
 * DelegateBase, which each node-info branch calls first. Kind 0 makes the node always dismissable.
 * Kind 1 makes it dismissable only while the CancelableDialog target is cancelable. Kind 2 labels
 * a BottomSheetDragHandleView with its next action and toggles the sheet on clicks, and any other
 * kind reports a MaterialButton's place in its MaterialButtonToggleGroup.
 * performAccessibilityAction handles the dismiss action for kinds 0 and 1. The target's type must
 * match the kind, because the branches cast it without checking.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.gallano.android.autokorrektur.R;

public final class AccessibilityDelegateWrapper extends DelegateBase {
    /**
     * Selects the behaviour in every callback: 0, 1 and 2 have their own branches, and in
     * onInitializeAccessibilityNodeInfo any other value takes the toggle-group branch.
     */
    public final int kind;
    /**
     * Object the chosen behaviour reads or acts on; if its runtime type does not match kind, the
     * casts throw ClassCastException.
     */
    public final Object target;

    public AccessibilityDelegateWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The wrapped delegate fills the node first, and the branch then adds to or overrides what it
     * set, so the platform defaults stay unless a branch replaces them.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat info) {
        int i = this.kind;
        Object obj = this.target;
        View.AccessibilityDelegate accessibilityDelegate = this.wrapped;
        switch (i) {
            case 0:
                AccessibilityNodeInfo nodeInfo = info.nodeInfo;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // The action and the dismissable flag are both set, so accessibility services see
                // the dismiss action that performAccessibilityAction handles for kind 0.
                info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                nodeInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo nodeInfo2 = info.nodeInfo;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo2);
                // Read on every call, so a dialog that becomes cancelable later shows the dismiss
                // action the next time the node is built; while it is not cancelable, the flag is
                // cleared explicitly.
                if (((CancelableDialog) obj).cancelable) {
                    info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                    nodeInfo2.setDismissable(true);
                    return;
                } else {
                    nodeInfo2.setDismissable(false);
                    return;
                }
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) obj;
                // Without an attached behavior, the node keeps whatever the wrapped delegate gave
                // it.
                if (bottomSheetDragHandleView.bottomSheetBehavior != null) {
                    CharSequence contentDescription = bottomSheetDragHandleView.getContentDescription();
                    // State 4 gives the expand action text, states 3 and 6 give two other strings,
                    // and any other state gives null, which leaves the content description
                    // unchanged.
                    String string2 = bottomSheetDragHandleView.bottomSheetBehavior.state == 4 ? bottomSheetDragHandleView.getResources().getString(R.string.bottomsheet_action_expand) : bottomSheetDragHandleView.bottomSheetBehavior.state == 3 ? bottomSheetDragHandleView.getResources().getString(2131886135) : bottomSheetDragHandleView.bottomSheetBehavior.state == 6 ? bottomSheetDragHandleView.getResources().getString(2131886136) : null;
                    if (!TextUtils.isEmpty(string2)) {
                        if (!TextUtils.isEmpty(contentDescription)) {
                            // The action text comes first, joined by a period and a space, so
                            // action text A and description D become "A. D".
                            string2 = string2 + ". " + ((Object) contentDescription);
                        }
                        info.setContentDescription(string2);
                        return;
                    }
                    return;
                }
                return;
            default:
                AccessibilityNodeInfo nodeInfo3 = info.nodeInfo;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo3);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // Stays -1 when the view is not a MaterialButton.
                int i2 = -1;
                if (view instanceof MaterialButton) {
                    // index among the visible buttons of the group
                    int position = 0;
                    // Counts only MaterialButton children that come before the view and are not
                    // GONE, so with children A, B (GONE) and C, C gets index 1.
                    for (int i3 = 0; i3 < materialButtonToggleGroup.getChildCount(); i3++) {
                        if (materialButtonToggleGroup.getChildAt(i3) == view) {
                            i2 = position;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(i3) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(i3).getVisibility() != View.GONE) {
                            position++;
                        }
                    }
                }
                // Places every button in a single row, with the counted position as its column
                // index and the button's checked state as selected.
                nodeInfo3.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, i2, 1, false, ((MaterialButton) view).checked));
                return;
        }
    }

    /**
     * For kind 2, every click event that passes through here also toggles the sheet, after the
     * default population has run.
     */
    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.kind) {
            case 2:
                super.onPopulateAccessibilityEvent(view, event);
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                    bottomSheetDragHandleView.expandOrCollapseBottomSheet();
                    return;
                }
                return;
            default:
                super.onPopulateAccessibilityEvent(view, event);
                return;
        }
    }

    /**
     * Handles only the dismiss action, and only for kinds 0 and 1, returning true to report it as
     * done; every other action and kind goes to the default handling.
     */
    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle level) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    ((StateSetter) ((SheetHost) obj)).setState(3);
                    return true;
                }
                return super.performAccessibilityAction(view, action, level);
            case 1:
                if (action != AccessibilityNodeInfo.ACTION_DISMISS) return super.performAccessibilityAction(view, action, level);
                CancelableDialog dialog = (CancelableDialog) obj;
                // A dismiss on a dialog that is not cancelable is not consumed and falls through
                // to the default handling.
                if (!dialog.cancelable) return super.performAccessibilityAction(view, action, level);
                dialog.cancel();
                return true;
            default:
                return super.performAccessibilityAction(view, action, level);
        }
    }
}
