/*
 * An empty interface with no members; SampleProvider.get returns it.
 */
package unnamed

interface Sample
