package unnamed;

/** Lays the node's children out horizontally. */
public final class RowPolicy {
}
