package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's three-argument function, as kotlinx.coroutines takes its cancellation handlers. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
