package unnamed;

/** Predicate that PersistentList.filter keeps elements by. */
public interface ElementFilter {
}
