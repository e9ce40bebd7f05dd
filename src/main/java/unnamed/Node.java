/*
 * fillArguments layers the caller's arguments over the node's defaults and never changes defaults
 * itself.
 */
package unnamed;

import android.os.Bundle;

// A navigation destination: its parent, the start node a graph opens with, its id (value.item)
// and default arguments. For a back stack entry, destination is its node.
public class Node {
    public Node parent;
    public Node start;
    public Node destination;
    public Item value;
    public final Bundle defaults = new Bundle();

    // The given arguments over this node's defaults.
    public Bundle fillArguments(Bundle args) {
        // Copying defaults first lets keys in args win: defaults {a=1, b=2} with args {b=3} give
        // {a=1, b=3}, and null args give just the copy.
        Bundle filled = new Bundle(defaults);
        if (args != null) {
            filled.putAll(args);
        }
        return filled;
    }
}
