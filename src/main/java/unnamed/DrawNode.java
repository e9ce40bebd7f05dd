/*
 * Caches a draw result and replays it on each draw. The first draw after a reset runs a deferred
 * action under read observation, and that action must fill drawState.result. Later draws reuse the
 * result until a detach, reset, remeasure, pause or resume clears it and requests a redraw.
 */
package unnamed;

public final class DrawNode extends NodeBase implements ObserverNode, DrawCacheParams, DrawingNode {
    public boolean drawn;
    public final DrawCache drawState;
    public final Loader continuation;

    public DrawNode(DrawCache drawState, Loader continuation) {
        this.drawState = drawState;
        this.continuation = continuation;
        drawState.owner = this;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetached() {
        reset();
    }

    @Override
    public void onReset() {
        reset();
    }

    @Override
    public void draw(DrawTarget target) {
        // drawn limits the build step to once per reset; the null check turns a missing result
        // into an IllegalStateException instead of a null dereference at the invoke below.
        if (!this.drawn) {
            this.drawState.result = null;
            NodeObserver.observeReads(this, new DeferredAction(this, this.drawState, 7));
            if (this.drawState.result == null) {
                throw Errors.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        TaggedDelegate drawResult = this.drawState.result;
        ((Loader) drawResult.delegate).invoke(target);
    }

    @Override
    public void onRemeasured() {
        reset();
    }

    @Override
    public void onPaused() {
        reset();
    }

    @Override
    public void onResumed() {
        reset();
    }

    // drops the cached draw result and requests a redraw
    public final void reset() {
        // Clearing drawn along with the result makes the next draw rebuild the result instead of
        // invoking null.
        this.drawn = false;
        this.drawState.result = null;
        DrawNodes.invalidate(this);
    }

    @Override
    public Density getDensity() {
        return Nodes.requireLayoutNode(this).density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return Nodes.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public long getSize() {
        return Sizes.toSize(Nodes.requireCoordinator(this, 4).size);
    }
}
