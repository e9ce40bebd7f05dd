/*
 * One LocalKey whose default Palette carries 0xFF757575, which has full alpha.
 */
package unnamed;

public final class PaletteLocals {
    public static final LocalKey current = new LocalKey(new Palette(0xFF757575L));
}
