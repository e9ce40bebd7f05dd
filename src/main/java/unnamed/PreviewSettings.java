/*
 * Shares the given snapshot's map rather than copying it.
 */
package unnamed;

/** The preview use case's config. */
public final class PreviewSettings extends OptionsSnapshot {
    public PreviewSettings(OptionsSnapshot options) {
        super(options.values);
    }
}
