/*
 * checkSelfPermission delegates in one call to the Context method of the same name.
 */
package unnamed;

import android.content.Context;

public final class PermissionChecks {
    /** As ContextCompat: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
