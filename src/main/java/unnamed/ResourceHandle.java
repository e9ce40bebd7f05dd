/*
 * Adds no members to BaseHandle, so implementing it only gives a type this extra name.
 */
package unnamed;

public interface ResourceHandle extends BaseHandle {
}
