/*
 * Each setter is a lambda that applies one property straight to the View; a node that is not a
 * LinearLayout, or a value of the wrong type, throws ClassCastException.
 */
package unnamed;

import android.widget.LinearLayout;

/** The node properties the composer sets; views keep no locals or key hash, so those do nothing. */
public final class NodeSetters {
    /**
     * Any policy that is not a RowPolicy, including null, gives vertical orientation.
     */
    public static final NodeSetter setMeasurePolicy = (node, policy) ->
            ((LinearLayout) node).setOrientation(policy instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    public static final NodeSetter setLocals = (node, locals) -> { };
    public static final NodeSetter setCompositeKeyHash = (node, hash) -> { };
    public static final NodeSetter setModifier = (node, modifier) -> ((UiModifier) modifier).applyTo(node);
    /**
     * A null action clears the listener; otherwise every click calls the action's onClick.
     */
    public static final NodeSetter setOnClick = (node, action) ->
            node.setOnClickListener(action == null ? null : view -> ((ClickAction) action).onClick());
}
