/*
 * Makes a delete key remove a replacement span's whole text as one unit when the cursor is
 * collapsed next to or inside it, so the span is never left half-deleted.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;

public final class KeyEventUtils {
    /**
     * With the cursor (no selection) at or inside a replacement span, deletes the whole span's text
     * and returns true; forward deletes a span that starts at the cursor, backward one ending there.
     */
    public static boolean handleDelete(Editable text, KeyEvent event, boolean forward) {
        int start = Selection.getSelectionStart(text);
        // Returns false when there is no cursor (-1) or a range is selected, which leaves the key
        // to the normal handling.
        if (start == -1 || start != Selection.getSelectionEnd(text)) {
            return false;
        }
        // The first span touching the cursor that fits the direction, or strictly contains the
        // cursor, is deleted; e.g. with a span at 3..7 and the cursor at 5, either direction
        // deletes 3..7.
        for (ReplacementSpan span : text.getSpans(start, start, ReplacementSpan.class)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if ((forward && spanStart == start) || (!forward && spanEnd == start) || (start > spanStart && start < spanEnd)) {
                text.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
