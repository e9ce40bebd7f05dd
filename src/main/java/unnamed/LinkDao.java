/*
 * The executor field is public and mutable and starts null.
 */
package unnamed;

// The DAO of LinkRows; executor inserts them.
public class LinkDao {
    public InsertAdapter<LinkRow> executor;
}
