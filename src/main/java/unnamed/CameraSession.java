/*
 * The HashMap has no synchronization of its own, so lock is what serializes access to it.
 */
package unnamed;

import java.util.HashMap;

/** A camera session's keyed entries, guarded by its lock. */
public class CameraSession {
    public final Object lock = new Object();
    public final HashMap entries = new HashMap();
}
