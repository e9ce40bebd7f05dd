/*
 * Marker type for shape information; it declares no methods.
 */
package unnamed;

public interface ShapeInfo {
}
