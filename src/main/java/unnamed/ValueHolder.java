/*
 * The value field is public and unsynchronised; the no-argument constructor leaves it null until
 * assigned.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** A holder of one value (a Kotlin Ref); built on a context it holds the app's default preferences. */
public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Context context) {
        value = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
