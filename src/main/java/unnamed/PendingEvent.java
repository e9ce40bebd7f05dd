/*
 * Wraps one final NavigationEvent, set at construction.
 */
package unnamed;

/** A navigation event waiting to be delivered. */
public final class PendingEvent {
    public final NavigationEvent event;

    public PendingEvent(NavigationEvent event) {
        this.event = event;
    }
}
