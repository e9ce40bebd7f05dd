/*
 * Walks a LongSparseArray and hands each key and value pair to a target.
 */
package unnamed;

import android.util.LongSparseArray;

public final class SparseArrayDispatcher {
    /** Hands each entry to the target, in key order. */
    public static void dispatch(SparseArrayTarget target, LongSparseArray entries) {
        // LongSparseArray keeps its keys sorted in ascending order, so index order is key order.
        for (int i = 0; i < entries.size(); i++) {
            target.onEntry(entries.keyAt(i), entries.valueAt(i));
        }
    }
}
