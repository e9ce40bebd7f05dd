/*
 * A mutable box holding one reference of any type, null at first.
 */
package unnamed;

public class RefBox {
    public Object element;
}
