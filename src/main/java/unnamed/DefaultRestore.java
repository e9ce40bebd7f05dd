/*
 * INSTANCE is one shared instance of a class that has no fields.
 */
package unnamed;

/** Restores a value as it is. */
public final class DefaultRestore {
    public static final DefaultRestore INSTANCE = new DefaultRestore();
}
