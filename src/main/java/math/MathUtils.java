/*
 * Stateless helper that linearly maps a float from one range onto another.
 */
package math;

/**
 * Linear mapping between ranges, used by the editor's sliders and labels.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Maps value from [inMin, inMax] onto [outMin, outMax]; e.g. 50 of 0..100 onto -1..1 gives 0.
     */
    public static float mapRange(float value, float inMin, float inMax, float outMin, float outMax) {
        // Scales the offset from inMin by the ratio of the range widths, without clamping: 25 of
        // 0..100 onto -1..1 gives -1 + 25*2/100 = -0.5, and 150 gives 2.
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }
}
