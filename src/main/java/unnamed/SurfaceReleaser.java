/*
 * Consumer run once a requester is done with an input surface; it frees the texture and the
 * surface and lowers the renderer's input count.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

/** Releases an input texture and its surface once the requester is done with them. */
public class SurfaceReleaser implements Consumer<Object> {
    public final TextureRenderer<?> renderer;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(TextureRenderer<?> renderer, SurfaceRequestHandle request, SurfaceTexture texture, Surface surface) {
        this.renderer = renderer;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        // The frame listener is cleared first, so no frame callback reaches a released texture.
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        renderer.inputCount--;
    }
}
