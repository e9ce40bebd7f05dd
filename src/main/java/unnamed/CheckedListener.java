package unnamed;

/** A chip's listener inside its group; the group's holder implements it. */
public interface CheckedListener {
}
