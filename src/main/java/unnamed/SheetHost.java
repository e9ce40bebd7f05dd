/*
 * Marker type for a sheet host; it declares no methods.
 */
package unnamed;

public interface SheetHost {
}
