/*
 * A session that its holder ends by calling close.
 */
package unnamed;

/** An open session that can be closed. */
public interface Session {
    void close();
}
