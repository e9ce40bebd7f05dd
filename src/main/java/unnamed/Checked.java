/*
 * Holds one float delta as a plain field with no synchronization.
 */
package unnamed;

// Collects a scroll delta until it is delivered.
public class Checked {
    public float pendingDelta;
}
