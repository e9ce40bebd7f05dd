/*
 * INSTANCE is one shared instance of a class that holds no state.
 */
package unnamed;

/** Saves a value as it is. */
public final class DefaultSave {
    public static final DefaultSave INSTANCE = new DefaultSave();
}
