/*
 * A single function from any object, or null, to any object, or null.
 */
package unnamed

interface ObjectFunction {
    fun applyFunction(input: Any?): Any?
}
