package unnamed;

import java.util.LinkedHashMap;

/** The surfaces a session was created with, by stream. */
public final class SurfaceBindings extends LinkedHashMap {
}
