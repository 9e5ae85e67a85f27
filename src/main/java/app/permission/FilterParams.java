package app.permission;

import app.imagefilter.RatingChangeListener;

/**
 * State of FocusView's two-finger rotation: the two pointers, where each started and the angle
 * turned since. Fields start at zero or null.
 */
public final class FilterParams {
    public int firstPointerId;
    public float angle;
    public float firstStartX;
    public float firstStartY;
    public float secondStartX;
    public float secondStartY;
    public int secondPointerId;
    public RatingChangeListener listener;
}
