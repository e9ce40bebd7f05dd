/*
 * Three public collections that callers fill; release only appends, keeping order and duplicates,
 * and releasedNodes stays null until assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects what leaves the composition: deactivated nodes (set and stack) and nodes to release. */
public final class NodeReleaseTracker {
    public MutableObjectSet releasedNodes;
    public final NodeStack nodeStack = new NodeStack();
    public final List<ReleasableNode> releasing = new ArrayList<>();

    public void release(ReleasableNode node) {
        releasing.add(node);
    }
}
