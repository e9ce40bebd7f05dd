/*
 * One getter returning a nullable value.
 */
package unnamed

interface ValueSource {
    fun get(): Any?
}
