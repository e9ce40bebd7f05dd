/*
 * The two ids are plain mutable ints and stay zero until assigned.
 */
package unnamed;

/** A GL context with two input textures. */
public final class DualGlContext extends GlContext {
    public int primaryTextureId;
    public int secondaryTextureId;
}
