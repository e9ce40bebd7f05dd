/*
 * key builds a new ContentValue on every call, and 0xFF000000L shl 32 is 0xFF00000000000000.
 */
package unnamed

object ContentKeys {
    // Default: opaque black, packed like the other colors (ARGB in the high 32 bits)
    val key: () -> Any? = { ContentValue(0xFF000000L shl 32) }
}
