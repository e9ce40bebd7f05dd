/*
 * Collects requests in items in the order added and events in the order sent; state, index and
 * root are plain mutable fields.
 */
package unnamed;

import java.util.ArrayList;

/** The queue of pending requests: items in order, the root being scheduled, and sent events. */
public class RequestQueue {
    public final GrowableArray items = new GrowableArray();
    public final Events events = new Events();
    public int state;
    public int index;
    public Object root;

    public void add(RequestScheduler scheduler, Object request, int priority) {
        items.append(request);
    }

    /**
     * Steps an index forward by one, so 3 gives 4; it does not check the size of items.
     */
    public int nextIndex(int current) {
        return current + 1;
    }

    /** Events sent to the scheduler, kept in order until taken. */
    public static final class Events {
        public final ArrayList sent = new ArrayList();

        public void send(Object target, PendingEvent event) {
            sent.add(event);
        }
    }
}
