package unnamed;

// A disposable task queued by a Pump.
public interface Task {
}
