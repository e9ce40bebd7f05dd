/*
 * An empty interface for both the headers and the children of a Section.
 */
package unnamed;

public interface SectionItem {
}
