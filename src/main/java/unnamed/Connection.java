/*
 * A marker interface for a connection, with no members.
 */
package unnamed;

public interface Connection {
}
