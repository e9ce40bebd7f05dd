/*
 * An empty interface with no members or state.
 */
package unnamed;

public interface SemanticsEntry {
}
