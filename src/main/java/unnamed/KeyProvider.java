/*
 * Declares a single supplier of an Action, read through key().
 */
package unnamed;

public interface KeyProvider {
    Action key();
}
