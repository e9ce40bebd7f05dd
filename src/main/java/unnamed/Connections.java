/*
 * Runs SQLite's changes() on the given database and reads the one result column.
 */
package unnamed;

// Rows changed by the database's last INSERT, UPDATE or DELETE (SQLite's changes()).
public final class Connections {
    public static int changedRowCount(SupportDatabase database) {
        Statement statement = database.prepare("SELECT changes()");
        try {
            // The statement is closed in finally, even if stepping or reading throws.
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
