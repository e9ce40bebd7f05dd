/*
 * A functional interface mapping one Long position to another Long.
 */
package unnamed

fun interface Timeline {
    fun convert(position: Long): Long
}
