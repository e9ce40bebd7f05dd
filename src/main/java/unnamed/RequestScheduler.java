package unnamed;

import java.util.LinkedHashSet;

public final class RequestScheduler {
    public final RequestQueue queue;
    public final LinkedHashSet isRunning;
    public final LinkedHashSet isPaused;
    public final SchedulerHost host;

    public RequestScheduler(SchedulerHost schedulerHost) {
        this.host = schedulerHost;
        this.queue = new RequestQueue();
        new LinkedHashSet();
        this.isRunning = new LinkedHashSet();
        this.isPaused = new LinkedHashSet();
    }

    public final void enqueueWithPriority(PrioritizedRequest webContext, int i) {
        boolean z = true;
        // Only priorities 0 and 1 are accepted; any other value is passed to
        // Failures.illegalArgument.
        if (i != 1 && i != 0) {
            z = false;
        }
        if (z) {
            // A request already in isPaused is not queued again.
            if (this.isPaused.add(webContext)) {
                this.queue.add(this, webContext, i);
                return;
            }
            return;
        }
        Failures.illegalArgument(Errors.concat(i, "Unsupported priority value: "));
    }

    public final void enqueue(Request injector) {
        if (this.isPaused.add(injector)) {
            // Requests without a priority are queued with -1, which skips the range check.
            this.queue.add(this, injector, -1);
        }
    }

    public final void scheduleRoot(Request root, NavigationEvent event) {
        RequestQueue requestQueue = this.queue;
        // Runs only while the state is 0 and then sets it to -1, so a repeat call does nothing
        // until the state returns to 0.
        if (requestQueue.state == 0) {
            int index = requestQueue.nextIndex(-1);
            requestQueue.index = index;
            requestQueue.state = -1;
            requestQueue.root = root;
            // The root is recorded either way; an event is sent only when one is given.
            if (event != null) {
                requestQueue.events.send(null, new PendingEvent(event));
            }
        }
    }
}
