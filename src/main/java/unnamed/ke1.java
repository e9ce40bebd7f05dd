package unnamed;

/** Result helpers of the Kotlin runtime. */
public final class ke1 {
    /** Rethrows the exception a failed coroutine result holds; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
