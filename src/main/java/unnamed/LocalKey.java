/*
 * defaultIn always returns the value given at construction, whatever the source, and as a
 * package-private method it is only called from this package.
 */
package unnamed;

/** A composition local: the value the composition provides for it, else its default. */
public class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    Object defaultIn(LocalValueSource source) {
        return defaultValue;
    }
}
