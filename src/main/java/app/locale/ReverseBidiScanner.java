package app.locale;

/**
 * Scan an input {@code CharSequence} in reverse order and detect the next directionality.
 */
public final class ReverseBidiScanner {
    /** Cached directionality of the chars below U+0700. */
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
    static {
        // One entry per char below U+0700 (1792 = 0x700), indexed by the char value itself.
        for (int i = 0; i < DIRECTIONALITY_TABLE.length; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public char lastChar;

    public int position;

    /**
     * Create a scanner that scans the input {@code CharSequence} in reverse order.
     *
     * @param text the input to detect direction on.
     */
    public ReverseBidiScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Steps back over the previous code point and returns its directionality.
     */
    public final byte previousDirectionality() {
        // The caller must set position between 1 and length first; it starts at 0, where this read
        // throws.
        lastChar = text.charAt(position - 1);
        if (Character.isLowSurrogate(lastChar)) {
            // this is a two-char code point
            int codePoint = Character.codePointBefore(text, position);
            // Steps back 2 for a complete surrogate pair, but only 1 for a lone low surrogate.
            position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        } else {
            position--;
            // The table lookup gives the same result as getDirectionality, without calling it.
            if (lastChar < 0x700) {
                return DIRECTIONALITY_TABLE[lastChar];
            } else {
                return Character.getDirectionality(lastChar);
            }
        }
    }
}
