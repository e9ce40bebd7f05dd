/*
 * Asks the source for the key's value, so the lookup rules belong to the source.
 */
package unnamed;

public final class LocalReader {
    public static Object read(LocalValueSource source, LocalKey key) {
        return source.currentValueOf(key);
    }
}
