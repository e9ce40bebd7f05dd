/*
 * A host whose content is composed with changed flags and a composer.
 */
package unnamed;

public interface ComposableHost {
    void content(int changed, UiComposer composer);
}
