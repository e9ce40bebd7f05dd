/*
 * A single-constant enum, so VALUE is its only possible instance.
 */
package unnamed;

public enum MobileDefaults {
    VALUE
}
