/*
 * Implementations set the sibling margin on the given params; listOf is a static helper that
 * returns an immutable one-element list.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** The edge a side sheet is attached to; it places the sheet sibling's margin. */
public interface SheetEdge {
    void updateSiblingMargin(ViewGroup.MarginLayoutParams params, int margin);

    static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
