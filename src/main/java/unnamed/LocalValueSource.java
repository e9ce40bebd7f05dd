/*
 * Maps a LocalKey to its current value; LocalsMap is one implementation.
 */
package unnamed;

public interface LocalValueSource {
    Object currentValueOf(LocalKey key);
}
