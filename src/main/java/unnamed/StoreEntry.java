/*
 * Entry in an EntryStore; values starts empty and cleared starts false.
 */
package unnamed;

import java.util.ArrayList;

/** One entry of an EntryStore: its values, and whether it was cleared. */
public class StoreEntry implements StoredValue {
    public boolean cleared;
    public final ArrayList values = new ArrayList();
}
