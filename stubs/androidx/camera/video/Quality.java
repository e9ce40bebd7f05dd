// Stand-in for CameraX's video Quality: the named recording resolutions; only HD is used.
package androidx.camera.video;

public class Quality {
    public static final Quality HD = new Quality();
}
