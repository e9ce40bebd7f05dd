/*
 * Called with the new checked state when a checkable control changes.
 */
package unnamed;

public interface ChangeCallback {
    void onChange(boolean checked);
}
