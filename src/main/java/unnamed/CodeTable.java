/*
 * Builds a table of key values once, at class initialization, by passing Android key codes through
 * KeyCodes.of and KeyCodeGroup.create. The results for a handful of navigation and editing keys
 * are kept as public constants. Every call in the static block runs in the order written before
 * any field can be read, so reading any one constant also triggers all the other calls. equalsLong
 * is the only comparison helper, and it compares two such values as raw longs.
 */
package unnamed;

import android.view.KeyEvent;

public abstract class CodeTable {
    /**
     * A plain int zero rather than a KeyCodes.of result, so it is an int while every KEY_ constant
     * is a long.
     */
    public static final int NONE;
    public static final long KEY_BACK;
    public static final long KEY_NAVIGATE_PREVIOUS;
    public static final long KEY_NAVIGATE_NEXT;
    public static final long KEY_DPAD_UP;
    public static final long KEY_DPAD_DOWN;
    public static final long KEY_DPAD_LEFT;
    public static final long KEY_DPAD_RIGHT;
    public static final long KEY_DPAD_CENTER;
    public static final long KEY_TAB;
    public static final long KEY_SPACE;
    public static final long KEY_ENTER;
    public static final long KEY_ESCAPE;
    public static final long KEY_PAGE_UP;
    public static final long KEY_PAGE_DOWN;
    public static final long KEY_NUMPAD_ENTER;

    static {
        // If any call in this block throws, class initialization fails with
        // ExceptionInInitializerError and later uses of CodeTable fail with NoClassDefFoundError,
        // so every constant becomes unreadable, NONE included.
        NONE = 0;
        // Every KeyCodeGroup.create call in this block passes exactly five ints.
        KeyCodeGroup.create(0, 1, 2, 3, 3);
        // Each KEY_ field is assigned exactly once in this block, from KeyCodes.of on the KeyEvent
        // constant it names; because the fields are static final, the compiler rejects a second or
        // a missing assignment.
        KEY_BACK = KeyCodes.of(KeyEvent.KEYCODE_BACK);
        KeyCodes.of(259);
        KEY_NAVIGATE_PREVIOUS = KeyCodes.of(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
        KEY_NAVIGATE_NEXT = KeyCodes.of(KeyEvent.KEYCODE_NAVIGATE_NEXT);
        KeyCodeGroup.create(262, 263, 280, 281, 282);
        KeyCodes.of(283);
        KeyCodes.of(5);
        KeyCodes.of(6);
        KEY_DPAD_UP = KeyCodes.of(KeyEvent.KEYCODE_DPAD_UP);
        KEY_DPAD_DOWN = KeyCodes.of(KeyEvent.KEYCODE_DPAD_DOWN);
        KEY_DPAD_LEFT = KeyCodes.of(KeyEvent.KEYCODE_DPAD_LEFT);
        KEY_DPAD_RIGHT = KeyCodes.of(KeyEvent.KEYCODE_DPAD_RIGHT);
        KEY_DPAD_CENTER = KeyCodes.of(KeyEvent.KEYCODE_DPAD_CENTER);
        KeyCodeGroup.create(268, 269, 270, 271, 24);
        KeyCodeGroup.create(25, 26, 27, 28, 7);
        KeyCodeGroup.create(8, 9, 10, 11, 12);
        KeyCodeGroup.create(13, 14, 15, 16, 81);
        KeyCodeGroup.create(69, 17, 70, 18, 29);
        KeyCodeGroup.create(30, 31, 32, 33, 34);
        KeyCodeGroup.create(35, 36, 37, 38, 39);
        KeyCodeGroup.create(40, 41, 42, 43, 44);
        KeyCodeGroup.create(45, 46, 47, 48, 49);
        KeyCodeGroup.create(50, 51, 52, 53, 54);
        KeyCodeGroup.create(55, 56, 57, 58, 59);
        KeyCodes.of(60);
        KEY_TAB = KeyCodes.of(KeyEvent.KEYCODE_TAB);
        KEY_SPACE = KeyCodes.of(KeyEvent.KEYCODE_SPACE);
        KeyCodes.of(63);
        KeyCodes.of(64);
        KeyCodes.of(65);
        KEY_ENTER = KeyCodes.of(KeyEvent.KEYCODE_ENTER);
        KeyCodes.of(67);
        KeyCodes.of(112);
        KEY_ESCAPE = KeyCodes.of(KeyEvent.KEYCODE_ESCAPE);
        KeyCodeGroup.create(113, 114, 115, 116, 117);
        KeyCodeGroup.create(118, 119, 120, 121, 122);
        KeyCodeGroup.create(123, 124, 277, 278, 279);
        KeyCodeGroup.create(68, 71, 72, 76, 73);
        KeyCodeGroup.create(74, 75, 77, 78, 79);
        KeyCodes.of(80);
        KeyCodes.of(82);
        KeyCodes.of(83);
        KeyCodes.of(84);
        KEY_PAGE_UP = KeyCodes.of(KeyEvent.KEYCODE_PAGE_UP);
        KEY_PAGE_DOWN = KeyCodes.of(KeyEvent.KEYCODE_PAGE_DOWN);
        KeyCodeGroup.create(94, 95, 96, 97, 98);
        KeyCodeGroup.create(99, 100, 101, 102, 103);
        KeyCodeGroup.create(104, 105, 106, 107, 108);
        KeyCodeGroup.create(109, 110, 188, 189, 190);
        KeyCodeGroup.create(191, 192, 193, 194, 195);
        KeyCodeGroup.create(196, 197, 198, 199, 200);
        KeyCodeGroup.create(201, 202, 203, 125, 131);
        KeyCodeGroup.create(132, 133, 134, 135, 136);
        KeyCodeGroup.create(137, 138, 139, 140, 141);
        KeyCodeGroup.create(142, 143, 144, 145, 146);
        KeyCodeGroup.create(147, 148, 149, 150, 151);
        KeyCodeGroup.create(152, 153, 154, 155, 156);
        KeyCodes.of(157);
        KeyCodes.of(158);
        KeyCodes.of(159);
        KEY_NUMPAD_ENTER = KeyCodes.of(KeyEvent.KEYCODE_NUMPAD_ENTER);
        KeyCodeGroup.create(161, 162, 163, 126, 127);
        KeyCodeGroup.create(85, 86, 130, 87, 88);
        KeyCodeGroup.create(89, 90, 128, 222, 129);
        KeyCodeGroup.create(226, 272, 273, 274, 275);
        KeyCodeGroup.create(91, 164, 165, 166, 167);
        KeyCodeGroup.create(168, 169, 170, 171, 172);
        KeyCodeGroup.create(173, 174, 175, 176, 177);
        KeyCodeGroup.create(178, 179, 180, 181, 182);
        KeyCodeGroup.create(183, 184, 185, 186, 187);
        KeyCodeGroup.create(204, 205, 206, 207, 208);
        KeyCodeGroup.create(209, 210, 211, 212, 213);
        KeyCodeGroup.create(214, 215, 216, 217, 218);
        KeyCodeGroup.create(219, 220, 221, 223, 224);
        KeyCodeGroup.create(276, 225, 229, 230, 231);
        KeyCodeGroup.create(232, 233, 234, 235, 236);
        KeyCodeGroup.create(237, 238, 239, 240, 241);
        KeyCodeGroup.create(242, 243, 244, 245, 246);
        KeyCodeGroup.create(247, 248, 249, 250, 251);
        KeyCodeGroup.create(252, 253, 254, 255, 256);
        KeyCodeGroup.create(257, 258, 264, 265, 266);
        KeyCodeGroup.create(267, 284, 285, 286, 287);
        KeyCodeGroup.create(288, -1000000001, -1000000002, -1000000003, -1000000004);
        KeyCodeGroup.create(-1000000005, -1000000006, -1000000007, -1000000008, -1000000009);
        KeyCodes.of(-1000000010);
    }

    /**
     * Compares with ==, so two key values match only when all 64 bits are equal. For example,
     * KEY_ENTER against KEY_NUMPAD_ENTER gives false unless KeyCodes.of maps both codes to the
     * same long.
     */
    public static final boolean equalsLong(long first, long second) {
        return first == second;
    }
}
