/*
 * Six enum constants from ShutDown to PendingWork, in declaration order.
 */
package unnamed;

public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
