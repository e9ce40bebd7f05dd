package unnamed;

// Receives each value a composition reads.
public interface Adapter {
    void send(Object value);
}
