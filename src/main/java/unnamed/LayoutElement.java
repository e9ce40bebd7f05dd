/*
 * Each element creates its own Delegate, which creates its own PassDelegate, so zIndex is per
 * element and starts at 0; subclasses supply placeOrder.
 */
package unnamed;

/** A laid-out element: its pass delegate's zIndex and the order it was placed in. */
public abstract class LayoutElement {
    public final Delegate delegate = new Delegate();

    public abstract int placeOrder();

    public static final class Delegate {
        public final PassDelegate passDelegate = new PassDelegate();
    }

    public static final class PassDelegate {
        public float zIndex;
    }
}
