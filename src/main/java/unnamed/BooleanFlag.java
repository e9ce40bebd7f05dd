package unnamed;

/** A boolean a lambda can set and its creator read afterwards. */
public final class BooleanFlag {
    public boolean value;
}
