package unnamed;

/**
 * Subclasses decide where the state is kept; it is read and replaced only through these two
 * methods.
 */
public abstract class StateHolder implements StateSource {
    public abstract State getCurrentState();

    public abstract void setCurrentState(State state);
}
