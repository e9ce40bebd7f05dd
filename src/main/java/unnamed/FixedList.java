package unnamed;

/** A list that cannot change. */
public interface FixedList {
}
