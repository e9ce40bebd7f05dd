/*
 * Holds one mutable InsertAdapter typed to RecordRow, null until assigned.
 */
package unnamed;

// The DAO of RecordRows; executor inserts them.
public class RecordDao {
    public InsertAdapter<RecordRow> executor;
}
