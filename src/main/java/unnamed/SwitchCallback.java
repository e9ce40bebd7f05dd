/*
 * Base for switch thumb callbacks; subclasses define both events.
 */
package unnamed;

/** Told when a switch's thumb moves and when it settles. */
public abstract class SwitchCallback {
    public abstract void onThumbMoved();

    public abstract void onThumbSettled();
}
