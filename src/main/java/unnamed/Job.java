package unnamed;

// A coroutine job under which a connection's work runs (a kotlinx Job).
public interface Job extends kotlinx.coroutines.Job {
}
