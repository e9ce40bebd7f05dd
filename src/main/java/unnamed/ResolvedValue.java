/*
 * An empty marker interface with no members or state.
 */
package unnamed;

public interface ResolvedValue {
}
