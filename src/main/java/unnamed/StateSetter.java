/*
 * Sets a state given as an int.
 */
package unnamed;

public interface StateSetter {
    void setState(int state);
}
