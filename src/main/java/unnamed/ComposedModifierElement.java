/*
 * materialize folds a modifier chain from the companion modifier, using a combine step bound to
 * the composer, and the factory builds each composed element per composition.
 */
package unnamed;

/** A modifier element that is built per composition by its factory (modifier, composer, changed). */
public abstract class ComposedModifierElement implements UiModifier {
    public final TernaryFunction factory;

    protected ComposedModifierElement(TernaryFunction factory) {
        this.factory = factory;
    }

    /** Expands composed elements against the composer: a fold through DispatchFunction2 kind 5. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return (UiModifier) modifier.foldIn(ModifierCompanion.INSTANCE, new DispatchFunction2(5, composer));
    }
}
