/*
 * An empty marker type; SemanticsProperties keeps an array of them.
 */
package unnamed;

public interface PropertyDescriptor {
}
