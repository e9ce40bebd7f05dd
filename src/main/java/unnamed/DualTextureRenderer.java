/*
 * Renderer over a two-texture GL context; both SurfaceTextures are mutable fields that stay null
 * until assigned, and the constructor only forwards to TextureRenderer.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;

/** A renderer with a primary and a secondary input texture. */
public final class DualTextureRenderer extends TextureRenderer<DualGlContext> {
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public DualTextureRenderer(DualGlContext gl, GlExecutor executor, Handler handler) {
        super(gl, executor, handler);
    }
}
