/*
 * One mutable boolean, false at first; getReached and setReached read and write that same field.
 */
package unnamed;

/** A boolean flag shared between a block and its caller; reached is the same flag. */
public final class ProgressFlag {
    public boolean value;

    public boolean getReached() {
        return value;
    }

    public void setReached(boolean reached) {
        value = reached;
    }
}
