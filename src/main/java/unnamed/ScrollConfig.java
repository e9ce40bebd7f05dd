/*
 * Holds one mutable Axis field, null until assigned.
 */
package unnamed;

// The axis a scrollable scrolls on.
public class ScrollConfig {
    public Axis axis;
}
