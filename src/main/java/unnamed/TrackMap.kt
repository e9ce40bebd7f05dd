/*
 * A null capacity falls back to 16; find returns null for an absent id.
 */
package unnamed

/** Values by track id, in insertion order. */
class TrackMap(capacity: Int?) : LinkedHashMap<Long, Any?>(capacity ?: 16) {
    fun find(id: Long) = get(id)
}
