// Stand-in for the camera device, which cannot run here: its frames are the RGBA pixels of the
// picture file that the system property start.image names (none while it is unset).
package unnamed;

import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public final class CameraStore {
    public Mat frame;

    public synchronized void ensureReady() {
        if (frame != null) {
            return;
        }
        nu.pattern.OpenCV.loadLocally();
        frame = new Mat();
        String path = System.getProperty("start.image");
        if (path != null) {
            Mat bgr = Imgcodecs.imread(path);
            if (!bgr.empty()) {
                Imgproc.cvtColor(bgr, frame, Imgproc.COLOR_BGR2RGBA);
            }
            bgr.release();
        }
    }
}
