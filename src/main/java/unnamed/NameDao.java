/*
 * A single public field, which stays null until something assigns it.
 */
package unnamed;

// The DAO of NameRows; executor inserts them.
public class NameDao {
    public InsertAdapter<NameRow> executor;
}
