// Stand-in for CameraX's PreviewView: a FrameLayout that shows the camera preview. Its surface
// provider is MultiTypeHolder, which reads the fields below.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CameraSurfaceRequest;
import unnamed.MultiTypeHolder;
import unnamed.PreviewImplementation;
import unnamed.PreviewSurfaceProvider;
import unnamed.StreamStateObserver;

public class PreviewView extends FrameLayout {
    /** Implementation mode: 0 performance (SurfaceView), 1 compatible (TextureView). */
    public int implementationMode;
    public PreviewImplementation implementation;
    /** The overlay child added once on the first surface request. */
    public final View overlayView;
    public Object previewTransform;
    public Object previewStreamState;
    public final AtomicReference<StreamStateObserver> activeStreamStateObserver = new AtomicReference<>();
    public final PointFactory pointFactory = new PointFactory();
    public CameraSurfaceRequest.CameraInfo cameraInfo;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayView = new View(context);
    }

    /** Whether the request needs a TextureView: only in compatible mode here. */
    public static boolean shouldUseTextureView(CameraSurfaceRequest request, int mode) {
        // The request is ignored here; CameraX's PreviewView also picks a TextureView for a legacy
        // camera device, whatever the mode.
        return mode == 1;
    }

    public PreviewSurfaceProvider getSurfaceProvider() {
        // Makes a new provider on each call, where CameraX's PreviewView always returns the same
        // one.
        return new MultiTypeHolder(1, this);
    }

    /** Maps view points to sensor points; holds the sensor rectangle. */
    public static final class PointFactory {
        public Rect sensorRect;
    }
}
