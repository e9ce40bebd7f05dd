/*
 * Implementers supply density and fontScale; scale() defaults to density(), so one with density
 * 2.0 reports scale 2.0 unless it overrides scale.
 */
package unnamed;

/**
 * A screen density and font scale, with conversions between dp, sp and pixels (dp and px as
 * floats, sp and sizes packed in longs). scale is the density.
 */
public interface DensityConverter {
    float density();

    float fontScale();

    float D(long value);

    int roundToPx(float value);

    long O(long value);

    float R(long value);

    float s(float value);

    long Y(float value);

    long r(long value);

    float f0(float value);

    long q(float value);

    default float scale() {
        return density();
    }
}
