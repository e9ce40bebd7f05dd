/*
 * Plain View subclass built from a context, with no behaviour added.
 */
package unnamed;

import android.content.Context;
import android.view.View;

// A view that hosts other views.
public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
