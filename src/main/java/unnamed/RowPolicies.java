/*
 * Returns a new RowPolicy on every call, whatever the arguments.
 */
package unnamed;

public final class RowPolicies {
    public static RowPolicy remember(ArrangementSpec arrangement, UiComposer composer, int changed) {
        return new RowPolicy();
    }
}
