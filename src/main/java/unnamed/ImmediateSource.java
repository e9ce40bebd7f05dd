/*
 * A source that is already resolved, with its value kept in a ValueHolder created eagerly.
 */
package unnamed;

/** A source whose value is already there. */
public final class ImmediateSource {
    public final ValueHolder result = new ValueHolder();
}
