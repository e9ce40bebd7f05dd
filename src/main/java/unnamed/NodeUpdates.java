/*
 * Static hooks on the composer's node-update path: set does the work, while sync and request are
 * empty.
 */
package unnamed;

import android.view.View;

public final class NodeUpdates {
    /** Sets a property of the composer's current node. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        // Casts composer.node to View, so a node that is not a View throws before the setter runs.
        setter.set((View) composer.node, value);
    }

    /** Setters apply at once in the views form, so there is nothing left to apply. */
    public static void sync(UiComposer composer) {
    }

    /** A modifier node outside the view tree has no layout to request. */
    public static void request(InvalidatingNode node) {
    }
}
