/*
 * Marker interface without members; implementing it adds no methods.
 */
package unnamed;

public interface ElementOwner {
}
