// Stand-in for CameraX's (androidx.camera.video) internal registration functions of dynamic-range
// format combinations. Without a device encoder there are no combinations to register: each
// function leaves the scope as it is.
package androidx.camera.video.internal.config;

import kotlin.Unit;

public final class DynamicRangeFormatComboRegistry {
    public static Object a(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }

    public static Object b(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }

    public static Object c(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }

    public static Object d(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }

    public static Object f(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }

    public static Object h(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }

    public static Object i(FormatComboRegistry.Builder.ContainerScope scope) {
        return Unit.INSTANCE;
    }
}
