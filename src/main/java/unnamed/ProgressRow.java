package unnamed;

// A work progress row that the progress DAO inserts.
public interface ProgressRow {
}
