/*
 * A ContextElement subtype that declares no members of its own.
 */
package unnamed;

public interface KeyedContextElement extends ContextElement {
}
