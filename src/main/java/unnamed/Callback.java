package unnamed;

/** A stream callback; it declares nothing of its own. */
public interface Callback {
}
