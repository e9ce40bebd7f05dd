/*
 * A node in a graph of work chains: each lists its request ids and its parent chains.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

/** Work to enqueue: the ids of its requests, after the chains in parents. */
public final class WorkChain {
    public WorkManagerCore manager;
    public List<String> ids;
    public List<WorkChain> parents;
    public boolean enqueued;

    /** The ids of all work in the parents. */
    public static HashSet<String> prerequisitesFor(WorkChain chain) {
        HashSet<String> ids = new HashSet<>();
        if (chain.parents != null) {
            for (WorkChain parent : chain.parents) {
                // Only direct parents are read, not their own parents, and duplicate ids collapse
                // in the set.
                ids.addAll(parent.ids);
            }
        }
        return ids;
    }
}
