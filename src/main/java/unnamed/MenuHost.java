/*
 * Callbacks for when a menu item is invoked or one of its items changes.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuHost {
    void onItemInvoked(MenuBuilder menuBuilder, MenuItem menuItem);

    void onItemChanged(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);
}
