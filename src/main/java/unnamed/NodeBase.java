package unnamed;

/** The base of the modifier nodes. */
public abstract class NodeBase {
}
