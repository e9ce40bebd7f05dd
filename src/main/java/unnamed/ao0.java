package unnamed;

/** A flow (kotlinx.coroutines' Flow). */
public interface ao0 {
}
