/*
 * The operands are untyped Objects, so kind alone tells readers which casts apply.
 */
package unnamed;

// A composable body chosen by kind; kind 4 shows a wrapper's content for a view tree (wrapper,
// view tree info, content).
public final class ContentBlock {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ContentBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
