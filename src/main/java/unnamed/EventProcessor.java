/*
 * Subclasses implement dispatch; state is a mutable field that stays null until assigned.
 */
package unnamed;

public abstract class EventProcessor {
    public ProcessorState state;

    public abstract void dispatch(ProcessorEvent event);
}
