/*
 * NONE is a unique Object compared by identity, so it is unequal to every real value.
 */
package unnamed

object FlowSymbols {
    /** Marks a slot that has no value yet. */
    val NONE = Any()
}
