package unnamed;

/** A registration that waits for its host's lifecycle. */
public interface PendingRegistration {
}
