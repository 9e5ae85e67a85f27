/*
 * Static helper that replaces the alpha byte of an ARGB int.
 */
package app.color;

/**
 * Colour alpha helpers.
 */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    /**
     * color with its alpha replaced by alpha (0 to 255).
     */
    public static int applyOpacity(int color, int alpha) {
        // For example, color 0xFF112233 with alpha 0x80 gives 0x80112233.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
