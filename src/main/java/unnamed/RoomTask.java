/*
 * Runs as a QueryRunner block: invoke casts first to ProgressDao and second to ProgressRecord,
 * passes the record to the DAO's executor and returns Unit.
 */
package unnamed;

import kotlin.Unit;

// A database block chosen by kind; kind 23 inserts a progress record through the progress DAO.
public final class RoomTask {
    public final Object first;
    public final Object second;
    public final int kind;

    public RoomTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public Object invoke(SupportDatabase database) {
        ((ProgressDao) first).executor.dispatch(database, (ProgressRecord) second);
        return Unit.INSTANCE;
    }
}
