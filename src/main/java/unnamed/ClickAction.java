/*
 * A single click callback with no arguments.
 */
package unnamed;

public interface ClickAction {
    void onClick();
}
