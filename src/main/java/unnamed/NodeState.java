/*
 * Pairs one PointerNode with a pending flag that starts true; nothing here clears the flag.
 */
package unnamed;

// The state a pointer node keeps for one key; pending until an action has run for it.
public class NodeState {
    public final PointerNode node;
    public boolean pending = true;

    public NodeState(PointerNode node) {
        this.node = node;
    }
}
