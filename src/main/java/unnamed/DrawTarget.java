package unnamed;

/** The scope a draw node draws into. */
public interface DrawTarget {
}
