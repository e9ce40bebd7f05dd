/*
 * Both fields are public, mutable and start as null.
 */
package unnamed;

/** Compose's CacheDrawScope: the node it builds for and the draw result its block leaves. */
public final class DrawCache {
    public DrawCacheParams owner;
    public TaggedDelegate result;
}
