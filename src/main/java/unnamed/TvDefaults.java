/*
 * A single-constant enum whose only value is VALUE.
 */
package unnamed;

public enum TvDefaults {
    VALUE
}
