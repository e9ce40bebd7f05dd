/*
 * collectContext is a mutable ExecContext field that stays null until assigned.
 */
package unnamed;

public class FlowCollectorGuard {
    public ExecContext collectContext;
}
