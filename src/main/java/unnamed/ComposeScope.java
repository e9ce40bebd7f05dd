/*
 * Lets composable code read composition locals through their provider.
 */
package unnamed;

public interface ComposeScope {
    /** The current value of a composition local. */
    Object consume(LocalProvider local);
}
