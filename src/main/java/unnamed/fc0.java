package unnamed;

/**
 * A density under its shrunk names: b is the density, j the font scale, and the others convert
 * between dp, sp and pixels. scale is the density.
 */
public interface fc0 {
    float b();

    float j();

    float D(long value);

    int I(float value);

    long O(long value);

    float R(long value);

    float s(float value);

    long Y(float value);

    long r(long value);

    float f0(float value);

    long q(float value);

    default float scale() {
        return b();
    }
}
