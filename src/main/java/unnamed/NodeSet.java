/*
 * A named HashSet of arbitrary objects with no behaviour of its own.
 */
package unnamed;

import java.util.HashSet;

public final class NodeSet extends HashSet<Object> {
}
