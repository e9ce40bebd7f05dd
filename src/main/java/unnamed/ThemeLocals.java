/*
 * Two shared LocalProvider constants; each gets its default value from a distinct DefaultFactory
 * instance.
 */
package unnamed;

/** The theme's composition locals: its colour palette, and whether tonal elevation is on. */
public final class ThemeLocals {
    public static final LocalProvider COLOR_SCHEME = new LocalProvider(0, new DefaultFactory(14));
    public static final LocalProvider TONAL_ELEVATION_ENABLED = new LocalProvider(0, new DefaultFactory(15));
}
