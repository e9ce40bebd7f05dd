/*
 * remember builds a new ColumnPolicy on each call, and its arguments do not change the result.
 */
package unnamed;

public final class ColumnPolicies {
    public static ColumnPolicy remember(ArrangementSpec arrangement, UiComposer composer, int changed) {
        return new ColumnPolicy();
    }
}
