/*
 * Holds a single public int constant, INIT_MARKER, whose value is 0.
 */
package unnamed;

/** Read before the first set is made; it only makes sure this holder is initialised. */
public final class ObjectSets {
    public static final int INIT_MARKER = 0;
}
