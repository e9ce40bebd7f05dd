/*
 * Three-argument function whose behavior is chosen by caseIndex. Case 0 builds a CancelHandler
 * from the arguments and the payload, and case 1 passes the cause to an action block. Case 2
 * clears a lock's owner and unlocks it, and any other index releases the payload.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResumeAdapter implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final Object payload;

    public ResumeAdapter(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    public ResumeAdapter(OwnedLock lock, LockWaiter waiter) {
        // The waiter is not stored; only the lock is kept, for case 2.
        this(2, lock);
    }

    @Override
    public final Object invoke(Object cause, Object value, Object target) {
        switch (this.caseIndex) {
            case 0:
                return new CancelHandler(target, (ElementOwner) this.payload, (SelectTarget) cause);
            case 1:
                ((ActionBlock) this.payload).invoke((Throwable) cause);
                return Unit.INSTANCE;
            case 2:
                OwnedLock lock = (OwnedLock) this.payload;
                // clear the owner before releasing the lock
                OwnedLock.ownerUpdater.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            default:
                ((Releasable) this.payload).release();
                return Unit.INSTANCE;
        }
    }
}
