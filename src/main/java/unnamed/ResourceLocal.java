/*
 * Gets a local's default by applying compute to the given source on every defaultIn call, with
 * nothing cached.
 */
package unnamed;

/** A local whose default is computed from the other locals (the resources from the context). */
public final class ResourceLocal extends LocalKey {
    public final UnaryFunction compute;

    public ResourceLocal(UnaryFunction compute) {
        super(null);
        this.compute = compute;
    }

    @Override
    Object defaultIn(LocalValueSource source) {
        return compute.invoke(source);
    }
}
