package unnamed;

// A row that RecordDao inserts.
public interface RecordRow {
}
