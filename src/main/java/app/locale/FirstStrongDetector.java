package app.locale;

/**
 * Detector which scans the first {@code length} characters of the input for the first character
 * of type L, R, AL, LRE, RLE, LRO or RLO:
 * <ul>
 * <li>L, LRE and LRO give LTR ({@code 1});
 * <li>R, AL, RLE and RLO give RTL ({@code 0}).
 * </ul>
 * If no such character is found, {@code 2} (unknown) is returned.
 */
public final class FirstStrongDetector implements ResultListener {

    /** The singleton FirstStrongDetector. */
    public static final FirstStrongDetector INSTANCE = new FirstStrongDetector();

    /**
     * Returns {@code 0} for RTL, {@code 1} for LTR or {@code 2} if no strong character was found.
     */
    @Override
    public final int scanDirection(CharSequence text, int length) {
        // With length 0 the loop never runs and 2 (unknown) is returned.
        int result = 2; // unknown
        // Stops at the first strong char, e.g. "12 abc" scans '1', '2', ' ', then 'a' gives 1.
        for (int index = 0; index < length && result == 2; index++) {
            // Reads UTF-16 units, so each half of a surrogate pair is classified on its own.
            byte directionality = Character.getDirectionality(text.charAt(index));
            // Value unused; the read initializes BidiFormat.
            BidiPolicy defaultLtr = BidiFormat.DEFAULT_LTR;
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    result = 1; // LTR
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    result = 0; // RTL
                    break;
                // Weak and neutral types keep the result at unknown, so the scan continues.
                default:
                    result = 2;
                    break;
            }
        }
        return result;
    }
}
