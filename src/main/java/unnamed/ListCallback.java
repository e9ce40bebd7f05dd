/*
 * An empty interface; implementers need no methods.
 */
package unnamed;

public interface ListCallback {
}
