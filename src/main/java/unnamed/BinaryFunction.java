package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function: Kotlin's Function2 under the name the merged lambda classes use. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
