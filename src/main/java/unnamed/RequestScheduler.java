/*
 * Feeds requests into a RequestQueue, using an insertion-ordered set so that each request is
 * queued at most once. enqueueWithPriority accepts priorities 0 and 1, enqueue passes -1, and
 * scheduleRoot installs a root request and an optional event only while the queue's state is 0.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class RequestScheduler {
    public final RequestQueue queue;
    public final LinkedHashSet isRunning;
    public final LinkedHashSet enqueued;
    public final SchedulerHost host;

    public RequestScheduler(SchedulerHost schedulerHost) {
        this.host = schedulerHost;
        this.queue = new RequestQueue();
        this.isRunning = new LinkedHashSet();
        this.enqueued = new LinkedHashSet();
    }

    public final void enqueueWithPriority(PrioritizedRequest request, int priority) {
        boolean supported = true;
        // For example, priority 2 clears supported and goes to the illegal-argument failure, while
        // 0 and 1 go on.
        if (priority != 1 && priority != 0) {
            supported = false;
        }
        if (supported) {
            // A request already enqueued is not queued again.
            if (this.enqueued.add(request)) {
                this.queue.add(this, request, priority);
                return;
            }
            return;
        }
        Failures.illegalArgument(Errors.concat(priority, "Unsupported priority value: "));
    }

    public final void enqueue(Request request) {
        if (this.enqueued.add(request)) {
            this.queue.add(this, request, -1);
        }
    }

    public final void scheduleRoot(Request root, NavigationEvent event) {
        RequestQueue requestQueue = this.queue;
        // A root is installed only in state 0; setting state to -1 makes later calls do nothing
        // until something resets the queue's state.
        if (requestQueue.state == 0) {
            int index = requestQueue.nextIndex(-1);
            requestQueue.index = index;
            requestQueue.state = -1;
            requestQueue.root = root;
            if (event != null) {
                requestQueue.events.send(null, new PendingEvent(event));
            }
        }
    }
}
