package unnamed;

import java.util.Map;

/** Node and surface helpers. */
public final class BuildersKt {
    /** Marks a node's drawing stale; without a draw pass of nodes there is nothing to redo. */
    public static void invalidate(Object node) {
    }

    /** The binding of a session's output surfaces under its config. */
    public static SurfaceBindings bindSurfaces(Map surfaces, SessionConfig config) {
        return new SurfaceBindings(surfaces, config);
    }
}
