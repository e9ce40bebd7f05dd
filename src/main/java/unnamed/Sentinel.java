/*
 * A single marker value for a lazy value that is not computed yet.
 */
package unnamed;

/** Marks a lazy value not computed yet. */
public enum Sentinel {
    UNINITIALIZED
}
