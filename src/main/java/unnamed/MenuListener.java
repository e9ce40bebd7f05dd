/*
 * Receives item selection and item change events from a MenuBuilder.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuListener {
    void onItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);

    void onItemChanged(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);
}
