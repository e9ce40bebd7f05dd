/*
 * Empty abstract subclass of AbstractTarget that adds no members.
 */
package unnamed;

public abstract class AbstractBase extends AbstractTarget {
}
