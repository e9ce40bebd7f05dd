/*
 * Matches states and reports an index.
 */
package unnamed;

public interface StateMatcher {
    boolean matches(Object state);

    int index();
}
