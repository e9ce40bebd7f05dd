/*
 * One method hands out a Surface, given the executor and callback to use when that output closes.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public interface OutputSurface {
    /** onClose runs on the executor when the output is to be closed. */
    Surface getSurface(Executor executor, Consumer<Object> onClose);
}
