/*
 * Holds one ResultSource; @JvmField exposes it to Java as a plain field, with no getter.
 */
package unnamed

class DataLoader(@JvmField val source: ResultSource)
