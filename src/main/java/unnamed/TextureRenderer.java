/*
 * Keeps a GL context, executor, handler and a map of outputs to their Surfaces; each new input
 * frame is latched into its texture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.HashMap;

/**
 * Takes camera frames through input surface textures and draws them to the registered outputs.
 * inputCount is the number of input surfaces not yet released.
 */
public class TextureRenderer<G extends GlContext> implements SurfaceTexture.OnFrameAvailableListener {
    public final G gl;
    public final GlExecutor executor;
    public final Handler handler;
    public final HashMap<OutputSurface, Surface> outputs = new HashMap<>();
    public int inputCount;

    public TextureRenderer(G gl, GlExecutor executor, Handler handler) {
        this.gl = gl;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // updateTexImage has to run on the thread that owns the GL context the texture is attached
        // to.
        texture.updateTexImage();
    }
}
