/*
 * A marker type for requests submitted to a camera manager.
 */
package unnamed;

public interface ConfigRequest {
}
