/*
 * Node that holds a replaceable pointer input handler, which runs as an extension on the node.
 */
package unnamed

class SuspendingPointerInputModifierNodeImpl(@JvmField var pointerInputEventHandler: PointerInputEventHandler) {
    interface PointerInputEventHandler {
        suspend operator fun SuspendingPointerInputModifierNodeImpl.invoke()
    }
}
