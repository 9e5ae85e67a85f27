/*
 * Turns a digit string into a one-row module pattern and scales it into a BarcodeMatrix. encode
 * checks the format and size; encodePattern validates and completes the digits and lays out all 95
 * modules; appendWidths writes the alternating runs; and checkDigit computes the last digit.
 */
package app.writer;

import java.util.Map;

import app.matrix.BarcodeMatrix;

/**
 * Draws EAN-13 barcodes (format 8). Twelve digits get their check digit appended; thirteen must
 * carry a valid one.
 */
public final class BarcodeWriter {
    /** Bar and space widths of each digit's left-hand (odd parity) code, starting with a space. */
    private static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    /** Which of the six left digits use even parity, chosen by the first digit. */
    private static final int[] FIRST_DIGIT_PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};
    private static final int MARGIN = 9;

    public final int kind;

    public BarcodeWriter(int kind) {
        this.kind = kind;
    }

    public final BarcodeMatrix encode(String contents, int format, int width, int height, Map hints) {
        if (format != 8) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        }
        boolean[] pattern = encodePattern(contents);
        // Nine extra modules are reserved beside the pattern, so a 95-module pattern needs 104
        // columns.
        int fullWidth = pattern.length + MARGIN;
        int outputWidth = Math.max(width, fullWidth);
        // A height of 0 still yields one row.
        int outputHeight = Math.max(1, height);
        // Modules are scaled by whole numbers only. Width 300 gives a module width of 2 and a left
        // offset of (300 - 190) / 2 = 55; width 50 is raised to 104, giving a module width of 1
        // and an offset of 4.
        int moduleWidth = outputWidth / fullWidth;
        int left = (outputWidth - pattern.length * moduleWidth) / 2;
        BarcodeMatrix matrix = new BarcodeMatrix(outputWidth, outputHeight);
        for (boolean dark : pattern) {
            if (dark) {
                matrix.setRegion(left, 0, moduleWidth, outputHeight);
            }
            // Light modules are not filled but still advance the position.
            left += moduleWidth;
        }
        return matrix;
    }

    private static boolean[] encodePattern(String contents) {
        // Non-digits are rejected before the length check, so 12 letters fail as non-digits.
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) < '0' || contents.charAt(i) > '9') {
                throw new IllegalArgumentException("Input should only contain digits 0-9");
            }
        }
        if (contents.length() == 12) {
            contents += checkDigit(contents);
        } else if (contents.length() == 13) {
            if (checkDigit(contents.substring(0, 12)) != contents.charAt(12) - '0') {
                throw new IllegalArgumentException("Contents do not pass checksum");
            }
        } else {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got " + contents.length());
        }
        // Three guard modules, six left digits, five centre modules, six right digits and three
        // guard modules exactly fill the 95 entries.
        boolean[] result = new boolean[95];
        int pos = appendWidths(result, 0, new int[]{1, 1, 1}, true);
        int parities = FIRST_DIGIT_PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int[] widths = L_PATTERNS[contents.charAt(i) - '0'];
            // For i from 1 to 6, the bit at 6 - i is tested, so the first of the six digits reads
            // the highest bit; a set bit reverses that digit's width order.
            if (((parities >> (6 - i)) & 1) == 1) {
                widths = new int[]{widths[3], widths[2], widths[1], widths[0]};
            }
            pos += appendWidths(result, pos, widths, false);
        }
        pos += appendWidths(result, pos, new int[]{1, 1, 1, 1, 1}, false);
        for (int i = 7; i <= 12; i++) {
            // Right-hand digits reuse the same widths but start dark, which inverts the colours of
            // the left-hand codes.
            pos += appendWidths(result, pos, L_PATTERNS[contents.charAt(i) - '0'], true);
        }
        appendWidths(result, pos, new int[]{1, 1, 1}, true);
        return result;
    }

    /** Writes alternating runs starting dark or light; returns the modules written. */
    private static int appendWidths(boolean[] target, int pos, int[] widths, boolean dark) {
        int written = 0;
        for (int width : widths) {
            for (int j = 0; j < width; j++) {
                target[pos++] = dark;
            }
            written += width;
            dark = !dark;
        }
        return written;
    }

    /** Weights 1 and 3 alternate from the left; the check digit rounds the sum up to ten. */
    private static int checkDigit(String twelveDigits) {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            int digit = twelveDigits.charAt(i) - '0';
            sum += (i % 2 == 0) ? digit : digit * 3;
        }
        // For example, 123456789012 gives 26 from the even positions and 3 × 22 = 66 from the odd
        // ones, a sum of 92 and a check digit of 8. The outer % 10 maps a sum such as 90 to 0
        // rather than 10.
        return (10 - sum % 10) % 10;
    }
}
