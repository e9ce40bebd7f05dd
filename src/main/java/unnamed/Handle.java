package unnamed;

// A node registered with a Cancellable.
public interface Handle {
}
