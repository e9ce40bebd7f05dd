/*
 * A Menu subtype that adds no members of its own.
 */
package unnamed;

import android.view.Menu;

public interface MenuBuilder extends Menu {
}
