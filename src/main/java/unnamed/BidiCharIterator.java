package unnamed;

/**
 * Walks a text by code point for BidiFormatter: index is the position, currentChar the last char read.
 */
public final class BidiCharIterator {
    /** Directionality of every char below U+0700, looked up once. */
    public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char currentChar;

    public BidiCharIterator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back one code point (a surrogate pair as one) and returns its directionality. */
    public byte previous() {
        currentChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(currentChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return currentChar < 0x700 ? DIRECTIONALITY_CACHE[currentChar] : Character.getDirectionality(currentChar);
    }
}
