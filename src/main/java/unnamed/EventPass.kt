/*
 * Main is the only constant, so every wait uses the same pass.
 */
package unnamed

/** The pass of pointer event dispatch a handler waits in. */
enum class EventPass {
    Main
}
