/*
 * Holds only childStates, which is null at construction.
 */
package unnamed;

// A pointer input node; childStates is created on first use.
public class PointerNode {
    public KeyedStore childStates;
}
