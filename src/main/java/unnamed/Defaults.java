/*
 * Interface fields are implicitly static and final, so these three can never change.
 */
package unnamed;

/** Shared default values, read for their class initialisation; none is set. */
public interface Defaults {
    Object value = null;
    DecodedBitmap primary = null;
    DecodedBitmap secondary = null;
}
