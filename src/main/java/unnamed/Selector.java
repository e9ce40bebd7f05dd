/*
 * invoke casts its argument to Node and returns that node's parent field, whatever kind holds; a
 * non-Node argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A node function chosen by kind; kind 15 gives a node's parent. The byte only tells this
// constructor apart.
public final class Selector implements Function1<Object, Object> {
    public final int kind;

    public Selector(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        return ((Node) node).parent;
    }
}
