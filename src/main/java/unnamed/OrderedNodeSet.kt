/*
 * A TreeSet of TreeNodes; the given comparator alone decides both order and duplicates.
 */
package unnamed

import java.util.TreeSet

class OrderedNodeSet(comparator: Comparator<TreeNode>) : TreeSet<TreeNode>(comparator)
