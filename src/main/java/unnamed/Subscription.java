/*
 * Mutable record of a subscription's matcher, sink and listener; each is null until assigned.
 */
package unnamed;

/** A registered subscription: its matcher, result sink and change listener. */
public class Subscription {
    public StateMatcher matcher;
    public ResultSink sink;
    public Listener listener;

    public interface Listener {
        void dispatch(ChangeEvent event);
    }
}
