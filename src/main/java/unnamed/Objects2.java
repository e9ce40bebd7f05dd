package unnamed;

import java.io.Closeable;

import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsics as the Java code calls them, plus the composer's modifier and button steps. */
public final class Objects2 {
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Closes; with a cause, a failure to close is added to it as suppressed instead of thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** Expands composed elements against the composer: a fold through DispatchFunction2 kind 5. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return (UiModifier) modifier.foldIn(ModifierCompanion.INSTANCE, new DispatchFunction2(5, composer));
    }

    /**
     * Material's Button: a node that runs onClick when tapped while enabled, holding what content
     * emits (its label). Bit n of defaults marks argument n as left out: bit 2 leaves enabled at
     * true; shape, colours and elevation always keep their defaults.
     */
    public static void button(ClickAction onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, BinaryFunction content, UiComposer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        NodeUpdates.set(NodeSetters.setOnClick, composer, enabled ? onClick : null);
        NodeUpdates.sync(composer);
        NodeUpdates.set(NodeSetters.setModifier, composer, materialize(composer, modifier));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
