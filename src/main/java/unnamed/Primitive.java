package unnamed;

// A job that is cancelled before its consumer sees the outcome.
public interface Primitive extends JobHandle {
}
