/*
 * A single callback, onForgotten, with no arguments and no result.
 */
package unnamed;

public interface ForgettableObserver {
    void onForgotten();
}
