/*
 * An immutable change record holding an int reason and whether the layout needs updating.
 */
package unnamed;

public final class ChangeEvent {
    public final int reason;
    public final boolean updateLayout;

    public ChangeEvent(int reason, boolean updateLayout) {
        this.reason = reason;
        this.updateLayout = updateLayout;
    }
}
