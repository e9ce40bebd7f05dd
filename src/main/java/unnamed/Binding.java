package unnamed;

// A row the emitter's insert adapter writes.
public interface Binding {
}
