package unnamed;

/** Marks a Java list that may be changed. */
public interface MutableListMarker {
}
