package app.permission;

import app.imagefilter.RatingChangeListener;

/**
 * Plain mutable holder of filter settings. Fields start at zero or null.
 */
public final class FilterParams {
    public int opacity;
    public float strokeColor;
    public float scaleX;
    public float offsetY;
    public float offsetX;
    public float shadowRadius;
    public int scale;
    public RatingChangeListener filterType;
}
