package unnamed;

// Hosts and renders specs.
public interface LogHost {
}
