/*
 * Two mutable fields, both null until assigned: a WorkDatabase and an InsertAdapter.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

/** The DAO of work progress: its database and the insert executor. */
public class ProgressDao {
    public WorkDatabase db;
    public InsertAdapter executor;
}
