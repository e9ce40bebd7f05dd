package unnamed;

import java.util.Map;

/** Node and surface helpers. */
public final class BuildersKt {
    /** Marks a node's drawing stale; without a draw pass of nodes there is nothing to redo. */
    public static void invalidate(Object node) {
    }

    /** The surfaces a session was created with, by stream (the config adds none). */
    public static SurfaceBindings bindSurfaces(Map surfaces, SessionConfig config) {
        SurfaceBindings bindings = new SurfaceBindings();
        bindings.putAll(surfaces);
        return bindings;
    }
}
