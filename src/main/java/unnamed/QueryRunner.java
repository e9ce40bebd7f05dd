/*
 * Returns the block's result, running it either bare or between beginTransaction and
 * endTransaction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

// Runs a block on a database's connection, inside a transaction when inTransaction is set.
public final class QueryRunner {
    public static Object perform(WorkDatabase db, boolean readOnly, boolean inTransaction, RoomTask block) {
        if (!inTransaction) {
            return block.invoke(db.getDatabase());
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(db.getDatabase());
            // Reached only if the block returned, so a thrown exception leaves the transaction
            // unmarked and it rolls back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
