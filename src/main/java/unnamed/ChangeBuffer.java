package unnamed;

// The changes a composer records.
public interface ChangeBuffer {
}
