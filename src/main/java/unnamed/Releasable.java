/*
 * Declares a single release method that implementers must provide, with no return value.
 */
package unnamed;

/** A resource that is released once done with. */
public interface Releasable {
    void release();
}
