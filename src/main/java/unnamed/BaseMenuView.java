package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

/** Popup menu window; subclasses create the list view it shows. */
public abstract class BaseMenuView extends ListPopupWindow {
    public BaseMenuView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public abstract MenuView createMenuView(Context context, boolean force);
}
