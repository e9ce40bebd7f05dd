package unnamed;

// The scope a scroll runs in.
public interface ScrollScope {
}
