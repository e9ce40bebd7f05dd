/*
 * Handles a close event by kind. Kind 0 gets a tracker through a weak reference and, if it is
 * still reachable, runs work on its executor. Any other kind decrements the shared resource's open
 * count and closes the resource once it is closing and the count reaches 0, then passes the event
 * to the listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ListenerAdapter implements CloseListener {

    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(TrackedItem event) {
        switch (kind) {
            case 0: {
                TrackerRef ref = (TrackerRef) target;
                Tracker tracker = (Tracker) ((WeakReference) ref.reference).get();
                if (tracker != null) {
                    tracker.executor.execute(new SwitchRunnable(17, tracker));
                }
                return;
            }
            default: {
                SharedResource remote = (SharedResource) target;
                DelegateListener listener;
                synchronized (remote.lock) {
                    int remaining = --remote.openCount;
                    if (remote.closing && remaining == 0) {
                        remote.close();
                    }
                    listener = (DelegateListener) remote.listener;
                }
                // The listener is read under the lock but called after the lock is released, so
                // its callback does not run while holding remote.lock.
                if (listener != null) {
                    listener.onEvent(event);
                }
                return;
            }
        }
    }
}
