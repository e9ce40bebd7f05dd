/*
 * Single-constant enum; INSTANCE is its only value, created when the class initialises.
 */
package unnamed;

public enum DefaultsRegistry {
    INSTANCE
}
