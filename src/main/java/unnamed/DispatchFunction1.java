/*
 * Packs many unrelated one-argument callbacks into one class, with the integer given to the
 * constructor choosing which branch invoke runs. Each branch casts its argument to the type it
 * needs, so an argument of the wrong type fails with a ClassCastException. Several branches only
 * check their input or perform a side effect and then return Unit or Boolean.TRUE. Others convert,
 * format or look up a value. A kind with no matching case returns its argument unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;

public final class DispatchFunction1 implements UnaryFunction {
    /**
     * Set once at construction and never changed, so a given instance always runs the same branch.
     */
    public final int kind;

    public DispatchFunction1(int i) {
        this.kind = i;
    }

    /**
     * Dispatches on kind and returns whatever that branch computes, which is often the shared Unit
     * instance or a Boolean.
     */
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        DeactivatableNode node = null;
        // Only branch 15 assigns this, so it is still null when branch 17 returns it as its
        // fallback.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0 and 2 cast their input and always answer true.
            case 0:
                PredicateInput input = (PredicateInput) obj;
                return Boolean.TRUE;
            case 1:
                Context context = (Context) obj;
                // getClass() makes a null context fail with NullPointerException; without it the
                // instanceof check would just return null.
                context.getClass();
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 2:
                ApplyObserverScope registerOnApplyObserver = (ApplyObserverScope) obj;
                return Boolean.TRUE;
            case 3:
                return EntryConverters.convert((SemanticsEntry) obj);
            case 4:
                LocalValueSource source = (LocalValueSource) obj;
                LocalKey dependencyLocal = AndroidLocals.dependencyLocal;
                source.getClass();
                // The dependency local is read but its value is not used. Only the context read on
                // the next line feeds the result, which is that context's Resources.
                LocalReader.read(source, dependencyLocal);
                return ((Context) LocalReader.read(source, AndroidLocals.contextLocal)).getResources();
            case 5:
                return EntryConverters.convert((SemanticsEntry) obj);
            case 6:
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                semantics.set(SemanticsKeys.flagKey, unit);
                return unit;
            case 7:
                ((Invalidatable) obj).invalidate();
                return unit;
            case 8:
                // Kinds 8, 11 and 28 only cast their argument and return Unit.
                CallbackArgument it = (CallbackArgument) obj;
                return unit;
            case 9:
                LocalValueSource source2 = (LocalValueSource) obj;
                LocalKey contextLocal = AndroidLocals.contextLocal;
                source2.getClass();
                Object defaults;
                // A device whose package manager reports the leanback feature gets the TV
                // defaults, and every other device gets the mobile defaults.
                if (!((Context) LocalReader.read(source2, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DefaultsRegistry.INSTANCE.getClass();
                    defaults = MobileDefaults.VALUE;
                } else {
                    defaults = TvDefaults.VALUE;
                }
                return defaults;
            case 10:
                SemanticsProperties.configure((SemanticsReceiver) obj, 0);
                return unit;
            case 11:
                SemanticsReceiver semantics2 = (SemanticsReceiver) obj;
                return unit;
            case 12:
                ((OpaqueValue) obj).getClass();
                throw new ClassCastException();
            case 13:
                ((OpaqueValue) obj).getClass();
                throw new ClassCastException();
            case 14:
                ((Long) obj).getClass();
                return unit;
            case 15:
                TreeNode treeNode = (TreeNode) obj;
                if (treeNode instanceof DeactivatableNode) {
                    node = (DeactivatableNode) treeNode;
                    result = node;
                }
                // result is non-null only when the node is a DeactivatableNode, which guards the
                // read of node.isDeactivated. A deactivated node is reported through
                // DebugChecks.fail with its toString in the message.
                if (result != null && node.isDeactivated) {
                    StringBuilder sb = new StringBuilder("Apply is called on deactivated node ");
                    sb.append(treeNode);
                    DebugChecks.fail(sb.toString());
                }
                return unit;
            case 16:
                // True for any modifier except a ComposedModifierElement.
                return Boolean.valueOf(!((UiModifier) obj instanceof ComposedModifierElement));
            case 17:
                ContextElement element = (ContextElement) obj;
                // Keyed elements are returned unchanged, and any other element yields null.
                if (element instanceof KeyedContextElement) {
                    return element;
                }
                return result;
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Object arrays are expanded with Arrays.toString, so key "a" with value {1, 2}
                // gives "a : [1, 2]". Other values go through string concatenation, which turns
                // null into "null".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return key + " : " + value;
            case 19:
                if (obj instanceof Object[]) {
                    // Passes a new kind-19 function as the element formatter, so nested arrays are
                    // formatted recursively by this same branch.
                    return ArrayFormatting.joinToString((Object[]) obj, "[", "]", new DispatchFunction1(19), 25);
                }
                // Non-array values, null included, go through String.valueOf.
                return String.valueOf(obj);
            case 20:
                return ValueFormatter.format(obj);
            case 21:
                // Kinds 21 to 27 each pass a container scope to one registry method and return its
                // result.
                return DynamicRangeFormatComboRegistry.h((FormatComboRegistry.Builder.ContainerScope) obj);
            case 22:
                return DynamicRangeFormatComboRegistry.i((FormatComboRegistry.Builder.ContainerScope) obj);
            case 23:
                return DynamicRangeFormatComboRegistry.d((FormatComboRegistry.Builder.ContainerScope) obj);
            case 24:
                return DynamicRangeFormatComboRegistry.f((FormatComboRegistry.Builder.ContainerScope) obj);
            case 25:
                return DynamicRangeFormatComboRegistry.b((FormatComboRegistry.Builder.ContainerScope) obj);
            case 26:
                return DynamicRangeFormatComboRegistry.c((FormatComboRegistry.Builder.ContainerScope) obj);
            case 27:
                return DynamicRangeFormatComboRegistry.a((FormatComboRegistry.Builder.ContainerScope) obj);
            case 28:
                CallbackArgument callbackArgument = (CallbackArgument) obj;
                return unit;
            // Any other kind, negative ones included, returns its input unchanged.
            default:
                return obj;
        }
    }
}
