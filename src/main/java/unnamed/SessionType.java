/*
 * Holds session-type constants; HIGH_SPEED is one shared, immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SessionType {
    /** A high-speed session defers no surfaces: its deferred-surface map is empty. */
    public static final Map HIGH_SPEED = Collections.emptyMap();
}
