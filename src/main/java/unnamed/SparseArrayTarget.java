/*
 * Receives one long key and its value on each call.
 */
package unnamed;

public interface SparseArrayTarget {
    void onEntry(long key, Object value);
}
