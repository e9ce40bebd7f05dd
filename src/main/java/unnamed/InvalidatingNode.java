/*
 * Node holding a mutable pending value, null until it is set.
 */
package unnamed;

public class InvalidatingNode {
    public Object pendingValue;
}
