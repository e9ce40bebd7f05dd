/*
 * Packs five int key codes into a long array through KeyCodes.of, keeping argument order.
 */
package unnamed;

public final class KeyCodeGroup {
    /** The five key codes as longs. */
    public static long[] create(int a, int b, int c, int d, int e) {
        return new long[] {KeyCodes.of(a), KeyCodes.of(b), KeyCodes.of(c), KeyCodes.of(d), KeyCodes.of(e)};
    }
}
