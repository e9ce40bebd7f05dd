/*
 * On any event, it removes output from renderer.outputs and, if a surface was mapped to it,
 * removes that surface from renderer.gl.outputs; the event itself is ignored.
 */
package unnamed;

import android.view.Surface;

import java.util.function.Consumer;

/** Closes an output: kind 1 for a TextureRenderer, 2 for a DualTextureRenderer. */
public final class OutputCloser implements Consumer<Object> {
    public final int kind;
    public final TextureRenderer<?> renderer;
    public final OutputSurface output;

    public OutputCloser(TextureRenderer<?> renderer, OutputSurface output, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        // remove returns null when output is not registered, so a repeated call changes nothing.
        Surface surface = renderer.outputs.remove(output);
        if (surface != null) {
            renderer.gl.outputs.remove(surface);
        }
    }
}
