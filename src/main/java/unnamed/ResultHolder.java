/*
 * A mutable holder of one value of any type, null at first.
 */
package unnamed;

public class ResultHolder {
    public Object value;
}
