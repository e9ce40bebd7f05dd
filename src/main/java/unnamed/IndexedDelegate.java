/*
 * Pairs a kind index with an optional EditText; the one-argument constructor leaves editText null.
 */
package unnamed;

import android.widget.EditText;

/** A helper kept by index (kind), optionally on an edit text. */
public final class IndexedDelegate {
    public final int kind;
    public final EditText editText;

    public IndexedDelegate(int kind) {
        this(null, kind);
    }

    public IndexedDelegate(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }
}
