package unnamed;

/** The key of a context's dispatcher (Kotlin's ContinuationInterceptor.Key). */
public final class fi0 {
    public static final fi0 B0 = new fi0();
}
