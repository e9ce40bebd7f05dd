/*
 * Starts with no reuse group and with both flags false.
 */
package unnamed;

// A composer's reuse state: the group being reused (-1 none), whether reuse is blocked and
// whether it is reusing now.
public class ComposerState {
    public int reuseGroup = -1;
    public boolean reuseBlocked;
    public boolean reusing;
}
