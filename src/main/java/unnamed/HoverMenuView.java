/*
 * A menu view whose inner view is a HoverMenuViewImpl that reports back to this object. Item
 * invocations and item changes are forwarded to menuListener, and both are dropped while it is
 * null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

public final class HoverMenuView extends BaseMenuView implements MenuHost {
    /**
     * Public and mutable: assign it to receive events, or set it to null to stop them.
     */
    public MenuListener menuListener;

    @Override
    public final MenuView createMenuView(Context context, boolean force) {
        HoverMenuViewImpl hoverMenuViewImpl = new HoverMenuViewImpl(context, force);
        // Registering this object is what routes the inner view's events back into the two
        // callbacks below.
        hoverMenuViewImpl.setHoverListener(this);
        return hoverMenuViewImpl;
    }

    @Override
    public final void onItemInvoked(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuListener menuListener = this.menuListener;
        if (menuListener != null) {
            menuListener.onItemSelected(menuBuilder, menuItem);
        }
    }

    @Override
    public final void onItemChanged(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        MenuListener menuListener = this.menuListener;
        if (menuListener != null) {
            menuListener.onItemChanged(menuBuilder, menuItemImpl);
        }
    }

    public HoverMenuView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
