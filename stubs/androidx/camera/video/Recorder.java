// Stand-in for CameraX's Recorder: the video output a VideoCapture writes to, built with its
// QualitySelector. Nothing here records: the app only binds it.
package androidx.camera.video;

public final class Recorder {
    public final QualitySelector qualitySelector;

    Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    public static final class Builder {
        private QualitySelector qualitySelector;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            // If no selector is set, it stays null here; CameraX uses a default selector.
            return new Recorder(qualitySelector);
        }
    }
}
