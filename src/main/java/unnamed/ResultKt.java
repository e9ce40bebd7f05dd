package unnamed;

/** Kotlin's Result helpers (kotlin.ResultKt). */
public final class ResultKt {
    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
