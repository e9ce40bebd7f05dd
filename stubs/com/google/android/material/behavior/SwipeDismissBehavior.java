// Stand-in for Material Components' SwipeDismissBehavior (swipe a view away to dismiss it): only
// the direction, the dismiss listener and the swipe check that the dismiss action reads.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int swipeDirection;
    public OnDismissListener listener;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
