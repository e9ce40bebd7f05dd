/*
 * Storage of an open-addressing set with seven slots; clear returns it to its freshly built,
 * all-empty state.
 */
package unnamed;

import java.util.Arrays;

/**
 * An open-addressing set. metadata holds one byte per slot, eight to a long: a byte below 0x80
 * marks a used slot, 0x80 an empty one. The last long holds no slots.
 */
public final class HashedSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public final Object[] elements = new Object[7];
    public final long[] metadata = {EMPTY_GROUP, EMPTY_GROUP};

    public void clear() {
        Arrays.fill(metadata, EMPTY_GROUP);
        // Nulling the slots means keys that were removed are no longer referenced.
        Arrays.fill(elements, null);
    }
}
