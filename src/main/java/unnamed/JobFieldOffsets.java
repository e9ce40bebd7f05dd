/*
 * Caches, once at class load, the Unsafe offset of ScopedJob's parentHandle field; if the field is
 * missing, class initialization fails.
 */
package unnamed;

public final class JobFieldOffsets {
    public static final long PARENT_HANDLE;

    static {
        try {
            PARENT_HANDLE = UnsafeAccess.UNSAFE.objectFieldOffset(ScopedJob.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
