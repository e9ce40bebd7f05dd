/*
 * Two public, mutable fields with no logic; both start null.
 */
package unnamed;

/** Holds a value and the emitter that reports for it. */
public class Owner {
    public Object value;
    public Object emitter;
}
