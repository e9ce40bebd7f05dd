/*
 * Batches node invalidation: scheduleInvalidation queues an invalidateNodes callback on the owner
 * view once, and the invalidated flag turns later calls into no-ops while it stays set.
 */
package unnamed;

public final class NodeInvalidator {
    public boolean invalidated;
    public final OwnerView context;
    public final NodeSet dirtyNodes;
    public final NodeSet pendingNodes;
    public final CameraSession root;

    public NodeInvalidator(CameraSession cameraSession, OwnerView ownerView) {
        this.root = cameraSession;
        this.context = ownerView;
        this.dirtyNodes = new NodeSet();
        this.pendingNodes = new NodeSet();
    }

    public final void scheduleInvalidation() {
        if (this.invalidated) {
            return;
        }
        MethodRef ref = new MethodRef(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 1);
        CallbackList callbacks = this.context.pendingCallbacks;
        // The contains check keeps an equal reference from being added to the callback list twice.
        if (!callbacks.contains(ref)) {
            callbacks.add(ref);
        }
        this.invalidated = true;
    }
}
