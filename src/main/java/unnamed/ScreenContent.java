/*
 * compose has an empty body, so calling it leaves the composer unchanged.
 */
package unnamed;

/** A screen for a model that holds nothing to show: it emits no nodes. */
public final class ScreenContent {
    public static void compose(ScreenModel model, UiComposer composer, int changed) {
    }
}
