// Stand-in for CameraX's (androidx.camera.video) internal registry of supported container/codec
// format combinations; only the builder scope that the registration functions receive.
package androidx.camera.video.internal.config;

public final class FormatComboRegistry {
    public static final class Builder {
        public static final class ContainerScope {
        }
    }
}
