/*
 * Implementers answer one question, isActive, with no arguments.
 */
package unnamed;

public interface ModeInfo {
    boolean isActive();
}
