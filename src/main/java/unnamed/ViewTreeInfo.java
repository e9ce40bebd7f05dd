/*
 * Subclasses supply the lifecycle owner; the view field is set directly.
 */
package unnamed;

import android.view.View;

// A view's tree: the view and the owner of its lifecycle.
public abstract class ViewTreeInfo {
    public View view;

    public abstract LifecycleSource owner();
}
