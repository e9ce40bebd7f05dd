/*
 * Capture session settings; operatingMode is 0 until it is set.
 */
package unnamed;

/** The settings a capture session is created with. */
public class SessionSettings {
    public int operatingMode;
}
