/*
 * Gives Callback implementations an abstract base type that adds no members.
 */
package unnamed;

public abstract class AbstractCallback implements Callback {}
