package unnamed;

/** A place a node or cursor is anchored to; compared by identity. */
public class Anchor {
}
