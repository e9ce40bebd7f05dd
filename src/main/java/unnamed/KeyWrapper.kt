/*
 * Boxes any key, null included; wrap does the same as calling the constructor.
 */
package unnamed

class KeyWrapper(@JvmField val key: Any?) {
    companion object {
        fun wrap(key: Any?) = KeyWrapper(key)
    }
}
