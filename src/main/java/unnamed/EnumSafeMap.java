/*
 * Creates an int table with one slot per EntryKind constant, then stores 1 at index 4.
 */
package unnamed;

public abstract class EnumSafeMap {

    public static final int[] entryKindOrdinals;

    static {
        entryKindOrdinals = new int[EntryKind.values().length];
        try {
            entryKindOrdinals[4] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
