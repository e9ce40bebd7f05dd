/*
 * Reads the current value, which may be null.
 */
package unnamed

/** A stage that holds a current value. */
interface StageImpl {
    fun currentValue(): Any?
}
