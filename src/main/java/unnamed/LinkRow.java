package unnamed;

// A row that LinkDao inserts.
public interface LinkRow {
}
