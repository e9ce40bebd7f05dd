/*
 * Pairs a fresh, empty set of invalidated values with the consumer given at construction.
 */
package unnamed;

/** The values of one scope that changed, and the listener they are sent to. */
public final class ScopeMap {
    public final HashedSet invalidated = new HashedSet();
    public final ValueConsumer onChanged;

    public ScopeMap(ValueConsumer onChanged) {
        this.onChanged = onChanged;
    }
}
