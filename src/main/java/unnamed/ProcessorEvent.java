/*
 * An empty marker type for events a processor receives, such as ResetEvent.
 */
package unnamed;

public interface ProcessorEvent {
}
