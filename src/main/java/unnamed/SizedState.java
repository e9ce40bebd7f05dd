/*
 * Holds a size as a mutable StateCell, null until assigned.
 */
package unnamed;

public final class SizedState {
    public StateCell size;
}
