/*
 * Casts the owner's emitter to Emitter and passes the threshold and callback to it unchanged.
 */
package unnamed

suspend fun suspendFloatCall(owner: Owner, threshold: Float, callback: Resolver) {
    val emitter = owner.emitter as Emitter

    emitter.emit(threshold, callback)
}
