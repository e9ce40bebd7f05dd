/*
 * Provider side of a surface request: read the resolution, add cancellation listeners, then call
 * provideSurface with an executor and a done callback.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A request for an input surface of the given resolution. The provider is told through onDone,
 * on its executor, when the requester no longer uses the surface.
 */
public abstract class SurfaceRequestHandle {
    public Size resolution;
    /**
     * True when the request is for a secondary input; false by default.
     */
    public boolean secondaryInput;

    public abstract void addCancellationListener(Executor executor, Runnable listener);

    public abstract void provideSurface(Surface surface, Executor executor, Consumer<Object> onDone);
}
