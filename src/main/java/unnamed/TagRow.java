package unnamed;

// A row that TagDao inserts.
public interface TagRow {
}
