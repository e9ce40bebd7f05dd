/*
 * Declares no members; a class can implement it without adding any methods.
 */
package unnamed;

public interface SelectTarget {
}
