/*
 * resolve maps a node and its arguments under the given scopes; getState reads the current Match.
 */
package unnamed;

import android.os.Bundle;

// Resolves a matched node for the active scopes; getState gives the current match.
public interface Operator {
    Node resolve(Node node, Bundle args, Qualifier scopes);

    Match getState();
}
