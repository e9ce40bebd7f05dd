package unnamed;

public final class Buttons {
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
        NodeUpdates.set(NodeSetters.setModifier, composer, ComposedModifierElement.materialize(composer, modifier));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
