/*
 * Marks a work chain and, recursively, each of its parents not yet enqueued, parents first, then
 * reports whether anything can run now.
 */
package unnamed;

public final class EnqueueHelper {
    public static final String TAG = "WM-EnqueueRunnable";

    /**
     * Enqueues the parents not yet enqueued, then the chain. True when some of that work can be
     * scheduled now, that is when it waits for no prerequisites.
     */
    public static boolean addToDatabase(WorkChain chain) {
        boolean needsScheduling = false;
        if (chain.parents != null) {
            for (WorkChain parent : chain.parents) {
                if (!parent.enqueued) {
                    // Already enqueued parents are skipped, so a parent shared by two chains is
                    // enqueued only once.
                    needsScheduling |= addToDatabase(parent);
                }
            }
        }
        chain.enqueued = true;
        return needsScheduling | WorkChain.prerequisitesFor(chain).isEmpty();
    }
}
