/*
 * Checks several helpers in isolation: BidiFormatter's static direction scans, ObjectListView as a
 * List that writes into an ObjectArrayList's content and size, LongTuple16 equality and hashing,
 * and GradientLineOperation drawing an edge shadow in ShadowRenderer's colours. Each test builds
 * its own objects, so the tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric because BidiFormatter's class initialisation reads the app's Defaults.
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * These are the Unicode marks left-to-right embedding, right-to-left embedding and pop
     * directional formatting, plus a Hebrew letter with strong right-to-left direction.
     */
    private static final String LRE = "\u202A";
    private static final String RLE = "\u202B";
    private static final String PDF = "\u202C";
    private static final String ALEF = "\u05D0";

    @Test
    public void bidiDirectionsAtStartAndEnd() {
        // As asserted here, the scan gives -1 for a left-to-right start, 1 for right-to-left, and
        // 0 when nothing strong decides, as with digits or an empty string.
        assertEquals(-1, BidiFormatter.getEntryDirection("abc"));
        assertEquals(1, BidiFormatter.getEntryDirection(RLE + ALEF));
        assertEquals(0, BidiFormatter.getEntryDirection("123"));
        assertEquals(0, BidiFormatter.getEntryDirection(""));
        // The inner embedding is closed, so the walk back finds the RLE that opened level 1.
        assertEquals(1, BidiFormatter.getEntryDirection(RLE + LRE + PDF + "a"));

        assertEquals(1, BidiFormatter.getExitDirection("abc" + RLE + ALEF + PDF));
        // The trailing digits and spaces are weak, so the scan from the end reaches abc and gives
        // left-to-right.
        assertEquals(-1, BidiFormatter.getExitDirection(ALEF + " abc 12"));
        assertEquals(0, BidiFormatter.getExitDirection(""));
        // U+10800 is a right-to-left letter outside the BMP: a surrogate pair read as one.
        assertEquals(1, BidiFormatter.getExitDirection("a\uD802\uDC00"));
    }

    @Test
    public void objectListViewWritesThroughToItsArray() {
        ObjectArrayList array = new ObjectArrayList();
        ObjectListView view = new ObjectListView(array);
        // Nulls and duplicates are kept; after inserting x at 1 the contents are a, x, null, b, a.
        view.addAll(Arrays.asList("a", null, "b", "a"));
        view.add(1, "x");
        assertEquals(5, array.size);
        assertEquals(2, view.indexOf(null));
        assertEquals(4, view.lastIndexOf("a"));
        // set returns the value it replaced and writes straight into the backing array.
        assertEquals("b", view.set(3, "c"));
        assertEquals("c", array.content[3]);
        assertFalse(view.removeAll(Collections.emptyList()));
        // With contents a, x, null, c, a, retainAll drops x and null and reports a change; the
        // repeat changes nothing and returns false.
        assertTrue(view.retainAll(Arrays.asList("a", "c")));
        assertFalse(view.retainAll(Arrays.asList("a", "c")));
        assertEquals(Arrays.asList("a", "c", "a"), view);

        // The sub-list covers indexes 1 and 2 and writes through to the view.
        List sub = view.subList(1, 3);
        sub.set(0, "d");
        assertEquals("d", view.get(1));
        // An iterator started at the size steps back to the last element.
        ListIterator iterator = view.listIterator(3);
        assertEquals("a", iterator.previous());
        try {
            // Index 3 equals the size, so get must throw.
            view.get(3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void longTupleEqualityIsByPosition() {
        LongTuple16 tuple = tuple(1, 2);
        assertEquals(tuple, tuple(1, 2));
        assertEquals(tuple.hashCode(), tuple(1, 2).hashCode());
        assertNotEquals(tuple, tuple(2, 1));
        assertNotEquals(tuple, null);
        assertNotEquals(tuple, "tuple");
    }

    @Test
    public void edgeShadowRunsFromTheStartColourAtTheLineToTheEndColourOutside() {
        LinePoint end = new LinePoint();
        end.x = 100;
        end.y = 20;
        ShadowRenderer shadow = new ShadowRenderer();
        shadow.shadowStartColor = Color.RED;
        shadow.shadowMidColor = Color.GREEN;
        shadow.shadowEndColor = Color.BLUE;
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        new GradientLineOperation(end, 0, 20).draw(new Matrix(), shadow, 10, new Canvas(bitmap));
        // The pixel 10 above the line must show the end colour and the pixel beside it the start
        // colour, with green low in both.
        int outer = bitmap.getPixel(50, 10);
        int line = bitmap.getPixel(50, 19);
        assertTrue(Integer.toHexString(outer), Color.blue(outer) > 200 && Color.green(outer) < 50);
        assertTrue(Integer.toHexString(line), Color.red(line) > 200 && Color.green(line) < 50);
    }

    private static LongTuple16 tuple(long first, long last) {
        // Only the first and last of the sixteen values vary; 3 to 15 fill the middle.
        return new LongTuple16(first, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, last);
    }
}
