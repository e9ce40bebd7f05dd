/*
 * Both hooks have empty bodies, so any deadline behaviour comes from subclasses.
 */
package unnamed;

/** Deadline around a blocking operation, entered before it and exited after; with no deadline set both change nothing. */
public class Timeout {
    public void enter() {
    }

    public void exit() {
    }
}
