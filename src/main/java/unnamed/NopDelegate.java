/*
 * A BaseDelegate whose seven callbacks all refuse to be used. Each one first dereferences its
 * connection, so a null argument fails with NullPointerException, and otherwise it throws
 * IllegalStateException. Only the constructor does real work, passing the code and both labels to
 * the base class. The object can therefore fill a delegate slot, but any callback invoked on it
 * fails at once.
 */
package unnamed;

public final class NopDelegate extends BaseDelegate {
    @Override // unnamed.BaseDelegate
    public final void onCreate(DelegateContext connection) {
        // getClass() is only a null check on connection; the throw below follows every time.
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onOpen(DelegateContext connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final CheckResult createView(DelegateContext connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onPrepare(DelegateContext connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onComplete(DelegateContext connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onSetUp(DelegateContext connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onTearDown(DelegateContext connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Stores code, label and altLabel through the base constructor and adds no state of its own.
     */
    public NopDelegate(int code, String label, String altLabel) {
        super(code, label, altLabel);
    }
}
