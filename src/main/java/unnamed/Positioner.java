/*
 * Takes an offset as two separate floats rather than a packed long.
 */
package unnamed;

public interface Positioner {
    void setOffset(float x, float y);
}
