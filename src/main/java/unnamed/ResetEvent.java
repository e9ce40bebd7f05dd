/*
 * One stateless ProcessorEvent, shared through the INSTANCE singleton field.
 */
package unnamed;

public final class ResetEvent implements ProcessorEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
