/*
 * An immutable grouping of one header item with its list of child items, both fixed at
 * construction.
 */
package unnamed;

import java.util.List;

/** A header item and its children. */
public final class Section {
    public final SectionItem header;
    public final List<SectionItem> children;

    public Section(SectionItem header, List<SectionItem> children) {
        this.header = header;
        this.children = children;
    }
}
