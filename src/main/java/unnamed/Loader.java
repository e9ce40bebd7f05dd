/*
 * load only calls invoke, so implementing invoke provides both, and the value stays untyped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument step (a Kotlin (T) -> R) run on a value; load is the same call. */
public interface Loader extends Function1<Object, Object> {
    default Object load(Object value) {
        return invoke(value);
    }
}
