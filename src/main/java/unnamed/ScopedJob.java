/*
 * An abstract job base holding one volatile parent handle field.
 */
package unnamed;

/** A job that publishes its parent handle in a volatile field (read through JobFieldOffsets). */
public abstract class ScopedJob implements JobHandle {
    public volatile ParentHandle parentHandle;
}
