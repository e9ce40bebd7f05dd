/*
 * Adds an integer kind to Kotlin's FunctionReferenceImpl; the constructor passes the other six
 * arguments straight to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound method reference; equal references name the same method on the same receiver. */
public final class MethodRef extends FunctionReferenceImpl {
    /**
     * Kept only here; the superclass never receives it.
     */
    public final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
