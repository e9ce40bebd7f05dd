/*
 * Tag set with one shared empty instance; the private constructor keeps outside code from making
 * more.
 */
package unnamed

class TagSet private constructor() {
    companion object {
        val empty = TagSet()
    }
}
