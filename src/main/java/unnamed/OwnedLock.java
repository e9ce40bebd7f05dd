/*
 * Wraps a kotlinx Mutex created unlocked, next to a volatile owner field that ownerUpdater can
 * swap atomically; unlock passes the owner token to the mutex.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** kotlinx.coroutines' mutex with its owner slot; locking and unlocking are the real Mutex's. */
public final class OwnedLock {
    /**
     * newUpdater requires owner to be a volatile Object field declared in this class, or class
     * initialisation throws.
     */
    public static final AtomicReferenceFieldUpdater<OwnedLock, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(OwnedLock.class, Object.class, "owner");
    private volatile Object owner;
    private final Mutex mutex = MutexKt.Mutex(false);

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
