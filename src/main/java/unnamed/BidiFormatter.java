/*
 * Holds the Unicode direction marks and two shared formatters, one per base direction, and finds
 * the strong direction at either end of a text. Both scans read characters through a
 * BidiCharIterator, using its cached table for characters below U+0700 and
 * Character.getDirectionality for the rest. They also track the depth of explicit embeddings and
 * overrides. A strong character outside every embedding decides the result at once, and one inside
 * an embedding is decided by the embedding that contains it.
 */
package unnamed;

public final class BidiFormatter {
    public static final String LRM_MARK;
    public static final String RLM_MARK;
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    /**
     * True when the formatter's base direction is right-to-left; the two default instances cover
     * both values.
     */
    public final boolean isRtl;

    static {
        DecodedBitmap decodedBitmap = Defaults.secondary;
        // U+200E and U+200F, the left-to-right and right-to-left marks.
        LRM_MARK = Character.toString((char) 8206);
        RLM_MARK = Character.toString((char) 8207);
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        DecodedBitmap decodedBitmap = Defaults.primary;
        this.isRtl = isRtl;
    }

    /** Direction at the start of the text: -1 left-to-right, 1 right-to-left, 0 undetermined. */
    public static int getEntryDirection(CharSequence charSequence) {
        BidiCharIterator bidiCharIterator = new BidiCharIterator(charSequence);
        bidiCharIterator.index = 0;
        int firstNonEmptyLevel = 0;
        int lastEmbeddingDirection = 0;
        int embeddingLevel = 0;
        // The scan stops only once a non-control character is found inside an embedding; at level
        // 0, neutrals leave firstNonEmptyLevel at 0, so "123abc" scans on to 'a' and returns -1.
        while (bidiCharIterator.index < bidiCharIterator.length && firstNonEmptyLevel == 0) {
            CharSequence text = bidiCharIterator.text;
            char charAt = text.charAt(bidiCharIterator.index);
            bidiCharIterator.currentChar = charAt;
            byte directionality;
            // A high surrogate is read together with its low half as one code point, and the index
            // moves past both chars.
            if (Character.isHighSurrogate(charAt)) {
                int codePoint = Character.codePointAt(text, bidiCharIterator.index);
                bidiCharIterator.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                bidiCharIterator.index++;
                if (charAt < '\u0700') {
                    directionality = BidiCharIterator.DIRECTIONALITY_CACHE[charAt];
                } else {
                    directionality = Character.getDirectionality(charAt);
                }
            }
            // Codes are Character directionality values: 0 is strong left-to-right, 1 and 2 are
            // strong right-to-left, 9 is boundary neutral, 14 and 15 are the left-to-right
            // embedding and override, 16 and 17 are the right-to-left ones, and 18 is pop
            // directional format.
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // An opener raises the depth and remembers its direction, so an RLE followed
                    // by "abc" ends the scan at level 1 and returns 1 from lastEmbeddingDirection.
                    embeddingLevel++;
                    lastEmbeddingDirection = -1;
                    break;
                case 16:
                case 17:
                    embeddingLevel++;
                    lastEmbeddingDirection = 1;
                    break;
                case 18:
                    embeddingLevel--;
                    // A pop clears the remembered direction, since the next character may sit in
                    // an outer embedding whose opener must then be found by walking back.
                    lastEmbeddingDirection = 0;
                    break;
                default:
                    firstNonEmptyLevel = embeddingLevel;
                    break;
            }
        }
        if (firstNonEmptyLevel != 0) {
            if (lastEmbeddingDirection != 0) {
                return lastEmbeddingDirection;
            }
            // walk back to find the embedding that opened the first non-empty level
            while (bidiCharIterator.index > 0) {
                // Walking backwards, a pop re-enters a deeper level and an opener leaves one; the
                // opener met while the depth equals firstNonEmptyLevel gives the answer.
                switch (bidiCharIterator.previous()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
        }
        // Empty text, or text holding only neutrals outside any embedding, gives 0.
        return 0;
    }

    /** Direction at the end of the text: -1 left-to-right, 1 right-to-left, 0 undetermined. */
    public static int getExitDirection(CharSequence charSequence) {
        BidiCharIterator bidiCharIterator = new BidiCharIterator(charSequence);
        // The scan runs backwards from the end, so a pop raises the depth and an opener lowers it.
        bidiCharIterator.index = bidiCharIterator.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (bidiCharIterator.index > 0) {
            byte previous = bidiCharIterator.previous();
            switch (previous) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    // Records the depth of the last content character in the text, which this
                    // backward scan meets first; later hits do not change it.
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // The opener met at the recorded depth is the embedding that holds the last
                    // content, so "abc" + RLE + "xyz" + PDF returns 1.
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
            }
        }
        // With no strong character at level 0 and no enclosing opener found, the result is 0, as
        // it is for empty text.
        return 0;
    }
}
