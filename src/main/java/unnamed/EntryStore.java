/*
 * Entries is an insertion-ordered LinkedHashMap; lookup and detach return null for an absent key,
 * and detach also removes the entry.
 */
package unnamed;

import java.util.LinkedHashMap;

/** A store of entries by key. */
public class EntryStore {
    public final Entries entries = new Entries();

    public static final class Entries extends LinkedHashMap<Object, Object> {
        public Object lookup(Object key) {
            return get(key);
        }

        public Object detach(Object key) {
            return remove(key);
        }
    }
}
