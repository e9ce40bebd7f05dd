/*
 * Wraps an OptionsConfig and hands it back unchanged from getConfig; OPTION_CAPTURE_TYPES is the
 * key under which a List of capture types is stored.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements ConfigSource, UseCaseLike, Reconfigurable {
    public static final Option OPTION_CAPTURE_TYPES;
    public final OptionsConfig config;

    static {
        OPTION_CAPTURE_TYPES = new Option("camerax.core.streamSharing.captureTypes", List.class, null);
    }

    public StreamSharingConfig(OptionsConfig optionsConfig) {
        this.config = optionsConfig;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }
}
