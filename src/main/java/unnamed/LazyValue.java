package unnamed;

/** A value computed on first use (Kotlin's Lazy): getValue computes it once, isInitialized tells whether it has been. */
public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
