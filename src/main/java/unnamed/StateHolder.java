package unnamed;

/**
 * Subclasses decide where the state is kept; it is read and replaced only through these two
 * methods.
 */
public abstract class StateHolder implements StateSource {
    public abstract NodeBase get_state();

    public abstract void set_state(NodeBase state);
}
