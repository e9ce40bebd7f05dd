package unnamed;

// Identifies a pointer node's child state.
public interface NodeKey {
}
