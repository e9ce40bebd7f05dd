package unnamed;

/** The marker a suspend call returns when it suspended (Kotlin's CoroutineSingletons). */
public enum j80 {
    COROUTINE_SUSPENDED
}
