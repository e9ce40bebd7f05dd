/*
 * Generic contract for writing one row, taking the database and the row.
 */
package unnamed;

// Writes one row through a prepared insert on the given database (a Room insert adapter).
public interface InsertAdapter<T> {
    void dispatch(SupportDatabase database, T row);
}
