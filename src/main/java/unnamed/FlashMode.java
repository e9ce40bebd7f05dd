/*
 * Value class over one int: two instances are equal exactly when a matches, and hashCode is a
 * itself, which keeps the two consistent.
 */
package unnamed;

/** Flash mode value. */
public final class FlashMode {
    public final int a;

    public FlashMode(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlashMode && (((FlashMode) other).a == a);
    }

    @Override
    public int hashCode() {
        return a;
    }
}
