/*
 * Returns the Sample at a given integer index.
 */
package unnamed

interface SampleProvider {
    fun get(index: Int): Sample
}
