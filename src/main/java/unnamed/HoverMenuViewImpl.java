/*
 * Menu view variant that carries a force flag and a replaceable hover listener, which stays null
 * until setHoverListener is called.
 */
package unnamed;

import android.content.Context;

/** Menu list that tells a host which item the pointer hovers. */
public final class HoverMenuViewImpl extends MenuView {
    public final boolean force;
    public MenuHost hoverListener;

    public HoverMenuViewImpl(Context context, boolean force) {
        super(context);
        this.force = force;
    }

    public void setHoverListener(MenuHost hoverListener) {
        this.hoverListener = hoverListener;
    }
}
