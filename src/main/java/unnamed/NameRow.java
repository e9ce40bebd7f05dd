package unnamed;

// A row that NameDao inserts.
public interface NameRow {
}
