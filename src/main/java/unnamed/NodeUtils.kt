/*
 * Holds a shared ordering for TreeNodes and a pass-through to ByteStreamsKt.currentValueOf.
 */
package unnamed

object NodeUtils {
    // Shallower nodes first; nodes at the same depth in hash order
    val depthComparator: Comparator<TreeNode> = compareBy({ it.depth }, { it.hashCode() })

    fun currentValueOf(node: StyledNode, key: () -> Any?): Any? = ByteStreamsKt.currentValueOf(node, key)
}
