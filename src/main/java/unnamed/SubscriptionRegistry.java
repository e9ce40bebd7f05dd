/*
 * Finds a subscription by name and sends its listener a change event carrying the reason and the
 * layout flag; an unknown name does nothing.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SubscriptionRegistry {
    public final Object lock;
    public final LinkedHashMap subscriptions;

    public SubscriptionRegistry() {
        this.lock = new Object();
        this.subscriptions = new LinkedHashMap();
    }

    public final void notifyChanged(int reason, String name, boolean updateLayout) {
        name.getClass();
        Subscription subscription;
        // Only the map lookup holds the lock, so the listener's dispatch runs without it.
        synchronized (this.lock) {
            subscription = (Subscription) this.subscriptions.get(new NameKey(name));
        }
        if (subscription == null) {
            return;
        }
        subscription.listener.dispatch(new ChangeEvent(reason, updateLayout));
    }
}
