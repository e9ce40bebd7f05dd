/*
 * Node that keeps its configured style, the last snapshot it read and its own copy; both start
 * null.
 */
package unnamed;

/** A node whose style is read from composition locals and cached. */
public class StyledNode {
    public final Config config = new Config();
    public StyleSnapshot currentStyle;
    public StyleCopy styleCopy;

    /** The style configured on the node. */
    public static final class Config {
        public Object current;
    }
}
