/*
 * Mutable holder of the context, configuration, database and schedulers that work chains refer to.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkManagerCore {
    public Context context;
    public WorkConfig configuration;
    public WorkDatabase database;
    public List<Runnable> schedulers;
}
