/*
 * Holds released and entered flags, both false at first; enter() leaves both unchanged.
 */
package unnamed

class ValuesStore {
    var released = false
    var entered = false

    fun enter() {
    }
}
