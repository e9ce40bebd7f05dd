/*
 * Marker type for a snapshot scope; it declares no methods.
 */
package unnamed;

public interface SnapshotScope {
}
