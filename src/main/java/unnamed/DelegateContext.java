/*
 * Marker interface with no members; implementing it is its whole contract.
 */
package unnamed;

public interface DelegateContext {
}
