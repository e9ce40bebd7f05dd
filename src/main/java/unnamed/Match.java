/*
 * Pairs a node with its argument Bundle; create doesn't use this match's fields and builds a new
 * match from its own arguments.
 */
package unnamed;

import android.os.Bundle;

// A matched node and its arguments; create makes a match for another node.
public class Match {
    public final Node node;
    private final Bundle args;

    public Match(Node node, Bundle args) {
        this.node = node;
        this.args = args;
    }

    public Bundle args() {
        return args;
    }

    public Match create(Node node, Bundle args) {
        return new Match(node, args);
    }
}
