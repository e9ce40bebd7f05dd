/*
 * Looks up quirks by class: find returns the first list element of the requested type, cast to it,
 * or null; an instance from current() holds none, so its find always gives null.
 */
package unnamed

// The quirks of the device the app runs on
class DeviceQuirks(private val quirks: List<Any>) {
    fun <T> find(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }

    companion object {
        // No quirk applies to the host the app runs on here
        fun current(): DeviceQuirks = DeviceQuirks(emptyList())
    }
}
