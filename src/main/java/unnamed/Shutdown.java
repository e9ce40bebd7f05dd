/*
 * Enum of runner states; its only state is ShutDown.
 */
package unnamed;

// Runner states.
public enum Shutdown {
    ShutDown
}
