/*
 * Builds shared lookup tables once, in the static initializer: identifier character classes,
 * string escape flags and replacement characters, and a Base64 decode table. It also loads an
 * optional properties resource that getProperty falls back to. Every table is a public static
 * array indexed directly by character code, so callers must keep indices below each array's length
 * (256, 161 or 93).
 */
package app.reflect;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.AccessController;
import java.util.Arrays;
import java.util.Properties;

public abstract class Base64Tables {
    public static final Properties properties = new Properties();
    /**
     * The start table admits A–Z, a–z, '_' and '$'; the part table admits A–Z, a–z, '_' and 0–9,
     * but not '$'.
     */
    public static final boolean[] IDENTIFIER_START_CHARS;
    public static final boolean[] IDENTIFIER_PART_CHARS;
    public static final byte[] ESCAPE_FLAGS;
    public static final byte[] ESCAPE_FLAGS_SINGLE_QUOTE;
    public static final boolean[] NEEDS_ESCAPE;
    public static final boolean[] NEEDS_ESCAPE_SINGLE_QUOTE;
    public static final char[] ESCAPE_CHARS;

    public static final char[] BASE64_ALPHABET;
    public static final int[] BASE64_DECODE_TABLE;

    static {
        Charset.forName("UTF-8");
        IDENTIFIER_START_CHARS = new boolean[256];
        IDENTIFIER_PART_CHARS = new boolean[256];
        char ch = 0;
        while (true) {
            if (ch >= IDENTIFIER_START_CHARS.length) {
                break;
            }
            if (ch < 'A' || ch > 'Z') {
                if (ch >= 'a' && ch <= 'z') {
                    IDENTIFIER_START_CHARS[ch] = true;
                } else if (ch == '_' || ch == '$') {
                    IDENTIFIER_START_CHARS[ch] = true;
                }
            } else {
                IDENTIFIER_START_CHARS[ch] = true;
            }
            ch++;
        }
        ch = 0;
        while (true) {
            if (ch >= IDENTIFIER_PART_CHARS.length) {
                break;
            }
            if (ch < 'A' || ch > 'Z') {
                if (ch >= 'a' && ch <= 'z') {
                    IDENTIFIER_PART_CHARS[ch] = true;
                } else if (ch == '_') {
                    IDENTIFIER_PART_CHARS[ch] = true;
                } else if (ch >= '0' && ch <= '9') {
                    IDENTIFIER_PART_CHARS[ch] = true;
                }
            } else {
                IDENTIFIER_PART_CHARS[ch] = true;
            }
            ch++;
        }
        InputStream inputStream = null;
        try {
            // The stream comes from ResourceLookupAction(1) run under
            // AccessController.doPrivileged; when that yields null, the properties simply stay
            // empty.
            inputStream = (InputStream) AccessController.doPrivileged(new ResourceLookupAction(1));
            if (inputStream != null) {
                // A failure while loading is swallowed, so the properties may be empty or may hold
                // whatever was read before the error.
                properties.load(inputStream);
                inputStream.close();
            }
        } catch (Throwable e) {
            // the properties resource is optional
        }
        // Flag 4 ends up at codes 0–7, 11, 14–31 and 127–159. Flag 1 is set at 8–10, 12, 13 and
        // 92, plus 34 in this table and 39 in the single-quote table. Every other entry stays 0,
        // including index 160, and the two tables differ only at 34 and 39.
        ESCAPE_FLAGS = new byte[161];
        ESCAPE_FLAGS_SINGLE_QUOTE = new byte[161];
        NEEDS_ESCAPE = new boolean[161];
        NEEDS_ESCAPE_SINGLE_QUOTE = new boolean[161];
        ESCAPE_CHARS = new char['\u005d'];
        ESCAPE_FLAGS[0] = (byte) 4;
        ESCAPE_FLAGS[1] = (byte) 4;
        ESCAPE_FLAGS[2] = (byte) 4;
        ESCAPE_FLAGS[3] = (byte) 4;
        ESCAPE_FLAGS[4] = (byte) 4;
        ESCAPE_FLAGS[5] = (byte) 4;
        ESCAPE_FLAGS[6] = (byte) 4;
        ESCAPE_FLAGS[7] = (byte) 4;
        ESCAPE_FLAGS[8] = (byte) 1;
        ESCAPE_FLAGS[9] = (byte) 1;
        ESCAPE_FLAGS[10] = (byte) 1;
        ESCAPE_FLAGS[11] = (byte) 4;
        ESCAPE_FLAGS[12] = (byte) 1;
        ESCAPE_FLAGS[13] = (byte) 1;
        ESCAPE_FLAGS[34] = (byte) 1;
        ESCAPE_FLAGS[92] = (byte) 1;
        ESCAPE_FLAGS_SINGLE_QUOTE[0] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[1] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[2] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[3] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[4] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[5] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[6] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[7] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[8] = (byte) 1;
        ESCAPE_FLAGS_SINGLE_QUOTE[9] = (byte) 1;
        ESCAPE_FLAGS_SINGLE_QUOTE[10] = (byte) 1;
        ESCAPE_FLAGS_SINGLE_QUOTE[11] = (byte) 4;
        ESCAPE_FLAGS_SINGLE_QUOTE[12] = (byte) 1;
        ESCAPE_FLAGS_SINGLE_QUOTE[13] = (byte) 1;
        ESCAPE_FLAGS_SINGLE_QUOTE[92] = (byte) 1;
        ESCAPE_FLAGS_SINGLE_QUOTE[39] = (byte) 1;
        int i = 14;
        while (i <= 31) {
            ESCAPE_FLAGS[i] = (byte) 4;
            ESCAPE_FLAGS_SINGLE_QUOTE[i] = (byte) 4;
            i++;
        }
        for (i = 127; i < 160; i++) {
            ESCAPE_FLAGS[i] = (byte) 4;
            ESCAPE_FLAGS_SINGLE_QUOTE[i] = (byte) 4;
        }
        // The boolean tables mirror the flag tables: an entry is true wherever its flag is
        // nonzero, so they must be rebuilt if a flag entry changes.
        for (i = 0; i < NEEDS_ESCAPE.length; i++) {
            NEEDS_ESCAPE[i] = ESCAPE_FLAGS[i] != 0;
            NEEDS_ESCAPE_SINGLE_QUOTE[i] = ESCAPE_FLAGS_SINGLE_QUOTE[i] != 0;
        }
        // ESCAPE_CHARS has 93 slots, but only indices 0–13, 34, 39, 47 and 92 are filled; every
        // other slot holds char 0.
        ESCAPE_CHARS[0] = 48;
        ESCAPE_CHARS[1] = 49;
        ESCAPE_CHARS[2] = 50;
        ESCAPE_CHARS[3] = 51;
        ESCAPE_CHARS[4] = 52;
        ESCAPE_CHARS[5] = 53;
        ESCAPE_CHARS[6] = 54;
        ESCAPE_CHARS[7] = 55;
        ESCAPE_CHARS[8] = (byte) 98;
        ESCAPE_CHARS[9] = (byte) 116;
        ESCAPE_CHARS[10] = (byte) 110;
        ESCAPE_CHARS[11] = (byte) 118;
        ESCAPE_CHARS[12] = (byte) 102;
        ESCAPE_CHARS[13] = (byte) 114;
        ESCAPE_CHARS[34] = (byte) 34;
        ESCAPE_CHARS[39] = (byte) 39;
        ESCAPE_CHARS[47] = (byte) 47;
        ESCAPE_CHARS[92] = (byte) 92;
        BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        // Each alphabet character maps to its position, so the first letter reads 0 and the last
        // reads 63; codes outside the alphabet read -1.
        BASE64_DECODE_TABLE = new int['\u0100'];
        Arrays.fill(BASE64_DECODE_TABLE, -1);
        char index = 0;
        for (char letter : BASE64_ALPHABET) {
            BASE64_DECODE_TABLE[letter] = index;
            index += 1;
        }
        // Slot 61 is set to 0 instead of staying -1, so a lookup of that code no longer reports a
        // miss.
        BASE64_DECODE_TABLE[61] = 0;
    }

    /**
     * Looks the key up among system properties first, treating a SecurityException as not found.
     * Only a null result falls back to the resource properties, and the method returns null when
     * neither source has the key.
     */
    public static String getProperty(String str) {
        String value = null;
        try {
            value = System.getProperty(str);
        } catch (SecurityException e) {
        }
        return value == null ? properties.getProperty(str) : value;
    }
}
