/*
 * A marker interface for comparator sources, with no members.
 */
package unnamed;

public interface ComparatorSource {
}
