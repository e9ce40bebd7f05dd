/*
 * Looks up a string resource through the composer's resources local.
 */
package unnamed;

import android.content.res.Resources;

public final class StringResources {
    public static String get(int id, UiComposer composer) {
        return ((Resources) composer.consume(AndroidLocals.resources)).getString(id);
    }
}
