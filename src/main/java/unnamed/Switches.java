/*
 * Views form of a switch control: the composer supplies a Switch, which gets the checked state, a
 * fresh change listener and the modifier.
 */
package unnamed;

import android.widget.Switch;

public final class Switches {
    /**
     * A Switch node showing checked; a flip by the user goes to onCheckedChange, not a change made
     * here. The flag and the thumb content have no use in the views form.
     */
    public static void switchControl(boolean checked, ChangeCallback onCheckedChange, UiModifier modifier, boolean flag,
                                     Object thumbContent, UiComposer composer, int changed) {
        Switch view = (Switch) composer.leaf(Switch::new);
        // Clearing the listener first keeps setChecked from calling the previous callback.
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.onChange(isChecked));
        NodeUpdates.set(NodeSetters.setModifier, composer, modifier);
    }
}
