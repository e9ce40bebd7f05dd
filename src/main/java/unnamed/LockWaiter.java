package unnamed;

/** A coroutine waiting for an OwnedLock. */
public interface LockWaiter {
}
