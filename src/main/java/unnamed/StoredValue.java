/*
 * Marker type for stored values; it has no members.
 */
package unnamed;

public interface StoredValue {
}
