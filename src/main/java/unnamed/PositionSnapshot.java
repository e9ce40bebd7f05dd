/*
 * Records the left and top of an item holder's view, in pixels relative to its parent.
 */
package unnamed;

import android.view.View;

public final class PositionSnapshot {
    public int top;
    public int left;

    public void capture(ItemHolder holder) {
        View view = holder.view;
        this.left = view.getLeft();
        this.top = view.getTop();
    }
}
