/*
 * Checks a config's aspect-ratio option before the config is used.
 */
package unnamed;

/** The option every use case config carries, and the check it passes before its use case is built. */
public final class UseCaseConfigs {
    /** Aspect ratio mode: 0 is 4:3, 1 is 16:9. */
    public static final String modeOption = "camerax.core.imageOutput.targetAspectRatio";

    public static void validate(OptionsSnapshot config) {
        Object mode = config.values.get(modeOption);
        // Integer.equals rejects a missing option (null), other numbers and non-Integer values
        // alike, so 2 or a Long 0 both throw.
        if (!Integer.valueOf(0).equals(mode) && !Integer.valueOf(1).equals(mode)) {
            throw new IllegalArgumentException("Unknown aspect ratio mode: " + mode);
        }
    }
}
