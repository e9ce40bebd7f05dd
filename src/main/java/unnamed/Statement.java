/*
 * Prepared SQL statement: step through the result rows, read long columns, then close it.
 */
package unnamed;

// A compiled SQL statement: bind the ? parameters (from 1), step() runs it and moves to the next
// result row (false when there is none), getLong reads a column of that row.
public interface Statement extends StatementBinder {
    boolean step();

    long getLong(int column);

    @Override
    void close();
}
