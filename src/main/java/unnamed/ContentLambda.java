/*
 * Immutable once built: the key, tracking flag and block never change, so the same lambda always
 * runs the same block.
 */
package unnamed;

// Composable content: its group key, whether it tracks reads, and the block it runs.
public final class ContentLambda {
    public final int key;
    public final boolean tracked;
    public final ContentBlock block;

    public ContentLambda(int key, boolean tracked, ContentBlock block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }
}
