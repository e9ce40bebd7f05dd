/*
 * applyTo calls invoke on the scope and discards the value it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A block run on a value (a Kotlin (T) -> Unit); applyTo runs it on a layer scope. */
public interface PipelineOptions extends Function1<Object, Object> {
    default void applyTo(Object scope) {
        invoke(scope);
    }
}
