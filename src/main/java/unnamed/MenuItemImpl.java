/*
 * A MenuItem subtype that declares nothing more.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemImpl extends MenuItem {
}
