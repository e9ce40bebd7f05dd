package unnamed;

/** A modifier element that is built per composition by its factory (modifier, composer, changed). */
public abstract class ComposedModifierElement implements UiModifier {
    public final TernaryFunction factory;

    protected ComposedModifierElement(TernaryFunction factory) {
        this.factory = factory;
    }
}
