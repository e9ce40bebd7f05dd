/*
 * Names six kinds of use case, ordered as declared.
 */
package unnamed;

public enum UseCaseType {
   IMAGE_CAPTURE,
   PREVIEW,
   IMAGE_ANALYSIS,
   VIDEO_CAPTURE,
   STREAM_SHARING,
   METERING_REPEATING;
}
