/*
 * Holds the WM-WorkProgressUpdater log tag and a mutable database field, null until set.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

// Stores the progress of running work in its database.
public class ProgressUpdater {
    public static final String TAG = "WM-WorkProgressUpdater";
    public WorkDatabase database;
}
