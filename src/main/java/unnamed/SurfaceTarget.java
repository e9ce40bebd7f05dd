package unnamed;

/** Output class of a stream drawn to a Surface. */
public final class SurfaceTarget {
}
