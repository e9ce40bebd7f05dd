package unnamed;

/** Lays the node's children out vertically. */
public final class ColumnPolicy {
}
