/*
 * A SurfaceReleaser for a texture-backed surface; the parent's second constructor argument is
 * always null here.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class TextureReleaser extends SurfaceReleaser {
    public TextureReleaser(DualTextureRenderer renderer, SurfaceTexture texture, Surface surface) {
        super(renderer, null, texture, surface);
    }
}
