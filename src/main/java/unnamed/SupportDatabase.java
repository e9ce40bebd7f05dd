/*
 * Database handle that prepares SQL text into a Statement.
 */
package unnamed;

/** An open database that prepares statements. */
public interface SupportDatabase {
    Statement prepare(String sql);
}
