// Stand-in for CameraX's QualitySelector: which Quality a Recorder records in.
package androidx.camera.video;

public final class QualitySelector {
    public final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    /**
     * This stub keeps any Quality, including null; CameraX throws on null.
     */
    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality);
    }
}
