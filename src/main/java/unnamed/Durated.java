/*
 * getDefaultDuration returns a long; the interface fixes no unit.
 */
package unnamed;

// Gives a default duration, packed as a long.
public interface Durated {
    long getDefaultDuration();
}
