package unnamed;

import java.io.Closeable;

/** Kotlin intrinsics under their shrunk name: g is areEqual, closeFinally is Closeable.closeFinally. */
public final class td2 {
    public static boolean g(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
