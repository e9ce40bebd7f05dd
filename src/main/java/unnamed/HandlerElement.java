/*
 * Empty marker interface; implementers share the type and nothing more.
 */
package unnamed;

public interface HandlerElement {
}
