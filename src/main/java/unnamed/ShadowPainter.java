/*
 * Marker type for shadow painters; it declares no methods.
 */
package unnamed;

public interface ShadowPainter {
}
