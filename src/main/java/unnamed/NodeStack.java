/*
 * A named ArrayDeque, which rejects null elements by throwing.
 */
package unnamed;

import java.util.ArrayDeque;

public final class NodeStack extends ArrayDeque<Object> {
}
