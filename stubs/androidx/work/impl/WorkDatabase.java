// Stand-in for AndroidX WorkManager's Room database (WorkDatabase): its transaction calls and the
// DAOs the app reaches.
package androidx.work.impl;

import unnamed.ProgressDao;
import unnamed.SupportDatabaseProvider;
import unnamed.WorkSpecRecord;

public abstract class WorkDatabase implements SupportDatabaseProvider {
    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract SpecDao workSpecDao();

    public abstract ProgressDao workProgressDao();

    // The workspec table's DAO; db is the database it runs on.
    public abstract static class SpecDao {
        public WorkDatabase db;

        public abstract WorkSpecRecord findById(String id);
    }
}
