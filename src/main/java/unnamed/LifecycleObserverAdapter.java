/*
 * Immutable triple that ties a pending registration to the host whose lifecycle it observes; all
 * three fields are set once in the constructor.
 */
package unnamed;

/** Kind 0: the observer that registration adds to the lifecycle of host. */
public final class LifecycleObserverAdapter {
    public final PendingRegistration registration;
    public final LifecycleHost host;
    public final int kind;

    public LifecycleObserverAdapter(PendingRegistration registration, LifecycleHost host, int kind) {
        this.registration = registration;
        this.host = host;
        this.kind = kind;
    }
}
