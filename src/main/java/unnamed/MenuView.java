/*
 * Declares only the constructor taking a Context, so the view can't be inflated from XML.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/** List view of a popup menu. */
public class MenuView extends ListView {
    public MenuView(Context context) {
        super(context);
    }
}
