package app.locale;

/** Finds the direction of a text from its characters. */
public interface ResultListener {
    /**
     * Looks at the first length characters of text: 0 for right to left, 1 for left to right, 2 when
     * they do not decide it.
     */
    int scanDirection(CharSequence text, int length);
}
