/*
 * Mutable int box whose value starts at zero, with no synchronisation.
 */
package unnamed;

public class IntHolder {
    public int value;
}
