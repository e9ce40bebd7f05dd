/*
 * An unchecked exception type with no fields or extra constructors.
 */
package unnamed;

public final class RuntimeInvariantException extends RuntimeException {
}
