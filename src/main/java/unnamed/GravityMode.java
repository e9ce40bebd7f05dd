/*
 * Gravity option enum whose only constant is DEFAULT.
 */
package unnamed;

public enum GravityMode {
    DEFAULT
}
