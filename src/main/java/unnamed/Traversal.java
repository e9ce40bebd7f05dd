/*
 * Lazily walks from start through next; a null start gives an empty sequence.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// The nodes from start on, each following the last through next, until next gives null.
public final class Traversal {
    public static Sequence<Object> getSelection(Node start, Selector next) {
        return SequencesKt.generateSequence((Object) start, next);
    }
}
