/*
 * Gives callers a SupportDatabase through getDatabase.
 */
package unnamed;

public interface SupportDatabaseProvider {

    SupportDatabase getDatabase();
}
