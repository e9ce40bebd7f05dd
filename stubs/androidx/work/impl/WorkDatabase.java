// Stand-in for AndroidX WorkManager's Room database (WorkDatabase): its transaction calls and the
// DAOs the app reaches. b, o, l and v are the same calls under their shrunk names.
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

    public final void b() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void l() {
        endTransaction();
    }

    public final SpecDao v() {
        return workSpecDao();
    }

    // The workspec table's DAO; a is the database it runs on.
    public abstract static class SpecDao {
        public WorkDatabase a;

        public abstract WorkSpecRecord findById(String id);
    }
}
