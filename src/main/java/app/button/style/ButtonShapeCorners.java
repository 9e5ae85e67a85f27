package app.button.style;

/**
 * Four fixed corner treatments. Constructor argument order is top-left, top-right, bottom-left,
 * bottom-right.
 */
public final class ButtonShapeCorners
{
    public final shape.CornerTreatment bottomLeftCorner;
    public final shape.CornerTreatment bottomRightCorner;
    public final shape.CornerTreatment topLeftCorner;
    public final shape.CornerTreatment topRightCorner;
    /**
     * Shared corner size of 0, shared by all instances.
     */
    public static final shape.CornerSize zeroCorner;

    public ButtonShapeCorners(final shape.CornerTreatment topLeftCorner, final shape.CornerTreatment topRightCorner, final shape.CornerTreatment bottomLeftCorner, final shape.CornerTreatment bottomRightCorner) {
        this.topLeftCorner = topLeftCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.topRightCorner = topRightCorner;
    }

    static {
        zeroCorner = new shape.CornerSize(0.0f);
    }
}
