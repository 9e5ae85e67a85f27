/*
 * Lists the image adjustments, each with a fixed minimum, default and maximum value that bound its
 * setting.
 */
package app.editor;

public enum Adjustment {
    EXPOSURE(-0.65F, 0.0F, 0.35F),
    BRIGHTNESS(-0.15F, 0.0F, 0.15F),
    CONTRAST(0.25F, 1.0F, 1.75F),
    /**
     * Saturation's default equals its maximum, so it can only be lowered.
     */
    SATURATION(0.0F, 1.0F, 1.0F),
    TEMPERATURE(-0.1F, 0.0F, 0.1F),
    HIGHLIGHTS(-0.5F, 0.0F, 0.5F),
    SHADOWS(-0.5F, 0.0F, 0.5F);

    public final float defaultValue;
    public final float maxValue;
    public final float minValue;

    Adjustment(float m, float defaultValue, float maxValue) {
        this.minValue = m;
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
    }
}
