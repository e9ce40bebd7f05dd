package unnamed;

// Something a host renders.
public interface Renderable {
}
