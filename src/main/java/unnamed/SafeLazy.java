package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;

/**
 * Lazy value that allows concurrent callers.
 */
public final class SafeLazy implements Lazy<Object>, Serializable {

    /**
     * The updater finds field "value" by name, so renaming or removing value makes class initialization
     * fail.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "value");
    public volatile ValueSupplier initializer;
    // Looked up by name through VALUE_UPDATER
    public volatile Object value = Sentinel.UNINITIALIZED;

    public SafeLazy(ValueSupplier initializer) {
        this.initializer = initializer;
    }

    public final boolean isInitialized() {
        return value != Sentinel.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object current = value;
        Sentinel uninitialized = Sentinel.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        ValueSupplier supplier = initializer;
        if (supplier != null) {
            // Racing threads may each run the supplier. Only the first compareAndSet publishes a
            // value, and the others return that winner's value.
            Object computed = supplier.get();
            Object latest;
            while (true) {
                if (VALUE_UPDATER.compareAndSet(this, uninitialized, computed)) {
                    // Cleared only after value is set, so a null initializer seen here means value was
                    // already published by this path.
                    initializer = null;
                    return computed;
                }
                latest = value;
                if (latest != uninitialized) {
                    break;
                }
            }
            return latest;
        } else {
            return value;
        }
    }

    @Override
    public final String toString() {
        // Reads the value field directly so toString never runs the supplier.
        return value != Sentinel.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
