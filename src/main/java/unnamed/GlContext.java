/*
 * GL state that GlChecks inspects: initialized is passed to checkState and glThread to
 * checkGlThread.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** The GL side of a renderer: its thread, input texture and the output surfaces drawn to. */
public class GlContext {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final ArrayList<Surface> outputs = new ArrayList<>();
    public Thread glThread;
    public int textureId;

    /**
     * Appends without checking for duplicates, so registering the same surface twice lists it
     * twice.
     */
    public void registerOutput(Surface surface) {
        outputs.add(surface);
    }
}
