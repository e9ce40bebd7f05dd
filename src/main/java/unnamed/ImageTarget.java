package unnamed;

/** Output class of a stream read as images. */
public final class ImageTarget {
}
