/*
 * A dedicated lock object beside an untyped list, a flag, a current value and a count.
 */
package unnamed;

import java.util.ArrayList;

public final class PresenceState {
    public final Object lock = new Object();
    public final ArrayList entries = new ArrayList();
    public boolean active;
    public Object current;
    public int count;
}
