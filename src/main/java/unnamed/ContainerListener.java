package unnamed;

// Listens to a container view.
public interface ContainerListener {
}
