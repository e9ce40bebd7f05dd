/*
 * Delegates to Kotlin's TypeIntrinsics check, which runs before a cast to a function type of the
 * given arity.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeChecks {
    /** Throws ClassCastException unless function is a Kotlin function taking arity arguments. */
    public static void checkFunctionArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
