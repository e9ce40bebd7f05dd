package unnamed;

/** Listener a shared resource forwards close events to. */
public interface DelegateListener extends CloseListener {
}
