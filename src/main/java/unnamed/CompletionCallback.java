/*
 * A marker callback type passed along with submitted content.
 */
package unnamed;

public interface CompletionCallback {
}
