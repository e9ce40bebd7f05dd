/*
 * Keys are equal, and hash alike, exactly when their name strings are equal; a null name makes
 * both methods throw.
 */
package unnamed;

/** Map key for a name. */
public final class NameKey {
    public final String name;

    public NameKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameKey && name.equals(((NameKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
