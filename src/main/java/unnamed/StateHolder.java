package unnamed;

/**
 * A modifier element: create makes its node, and update sets an existing node to match it.
 */
public abstract class StateHolder implements StateSource {
    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
