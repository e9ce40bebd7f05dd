/*
 * Tells whether a state record was read in the given reads value.
 */
package unnamed;

public interface StateRecordOwner {
    boolean isReadIn(int reads);
}
