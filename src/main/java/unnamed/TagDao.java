/*
 * DAO that holds the insert adapter for TagRows, null until set.
 */
package unnamed;

// The DAO of TagRows; executor inserts them.
public class TagDao {
    public InsertAdapter<TagRow> executor;
}
