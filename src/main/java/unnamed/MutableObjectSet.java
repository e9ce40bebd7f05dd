/*
 * Only appends: add scans the filled prefix for an equal element, grows both arrays together when
 * full, then stores at slot size and marks that slot's control byte as used.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Object set in the slot layout of a scatter set: metadata holds one control byte per slot, 8 per
 * long from the low byte up; a byte below 0x80 marks elements[slot] as used, 0x80 as empty. The
 * capacity stays 8k+7, so scans up to metadata.length - 2 (the last group has 7 slots) see every
 * slot. Elements fill the slots in insertion order.
 */
public final class MutableObjectSet {
    private static final long EMPTY = 0x8080808080808080L;
    public Object[] elements = new Object[7];
    public long[] metadata = {EMPTY, EMPTY};
    public int size;

    public boolean add(Object element) {
        // Duplicates are found by Objects.equals over slots 0 to size-1, so null can be added
        // once; the control bytes play no part in this lookup.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(elements[i], element)) {
                return false;
            }
        }
        if (size == elements.length) {
            // Capacity goes 7, 15, 31: 2n+1 keeps the 8k+7 form, and metadata becomes (15+9)/8 = 3
            // longs, with the new longs filled with EMPTY.
            elements = Arrays.copyOf(elements, size * 2 + 1);
            int old = metadata.length;
            metadata = Arrays.copyOf(metadata, (elements.length + 9) / 8);
            Arrays.fill(metadata, old, metadata.length, EMPTY);
        }
        elements[size] = element;
        // Clears the high bit of byte size & 7 in long size >> 3; for example, size 9 turns byte 1
        // of metadata[1] from 0x80 to 0x00.
        metadata[size >> 3] &= ~(0x80L << ((size & 7) << 3));
        size++;
        return true;
    }

    public void plusAssign(Object element) {
        add(element);
    }
}
