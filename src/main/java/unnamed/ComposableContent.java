/*
 * Composable content, run with its changed flags and the composer.
 */
package unnamed;

public interface ComposableContent {
    void content(int changed, UiComposer composer);
}
