/*
 * observeReads ignores node and runs block on the calling thread.
 */
package unnamed;

/** Compose's observeReads. Nothing here records state reads, so the block just runs. */
public final class NodeObserver {
    public static void observeReads(ObserverNode node, Runnable block) {
        block.run();
    }
}
