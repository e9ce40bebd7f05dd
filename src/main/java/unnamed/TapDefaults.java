/*
 * Holds the shared default tap indication.
 */
package unnamed;

public final class TapDefaults {
    public static final TapIndication indication = new TapIndication();
}
