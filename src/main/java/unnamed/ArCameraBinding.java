package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import de.gallano.android.autokorrektur.R;

/** The views of layout activity_ar_camera. */
public final class ArCameraBinding {
    public final View root;
    public final PreviewView previewView;
    public final ImageView imageView;
    public final TextView statusText;

    private ArCameraBinding(View root) {
        this.root = root;
        previewView = root.requireViewById(R.id.previewView);
        imageView = root.requireViewById(R.id.imageView);
        statusText = root.requireViewById(R.id.statusText);
    }

    public static ArCameraBinding inflate(LayoutInflater inflater) {
        return new ArCameraBinding(inflater.inflate(R.layout.activity_ar_camera, null));
    }
}
