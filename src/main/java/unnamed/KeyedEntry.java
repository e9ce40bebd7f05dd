/*
 * Holds one String key, stored as given and never changed.
 */
package unnamed;

public final class KeyedEntry {
    public final String key;

    public KeyedEntry(String key) {
        this.key = key;
    }
}
