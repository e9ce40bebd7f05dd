/*
 * Immutable pair fixed in the constructor; bitmap is untyped, so readers cast it themselves.
 */
package unnamed;

/** A decoded picture and whether its EXIF orientation is already applied. */
public final class DecodedBitmap {
    public final Object bitmap;
    public final boolean orientationApplied;

    public DecodedBitmap(Object bitmap, boolean orientationApplied) {
        this.bitmap = bitmap;
        this.orientationApplied = orientationApplied;
    }
}
