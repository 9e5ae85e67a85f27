/*
 * Immutable record of one overlay choice; none of its three fields can change after construction.
 */
package model;

/**
 * An overlay of the overlay tool: its id, the drawable drawn over the photo (0 for none) and its
 * name.
 */
public final class OverlayItem {
    public final int value;
    /**
     * A value of 0 means the overlay draws nothing over the photo.
     */
    public final int iconRes;
    public final String text;

    public OverlayItem(int value, int iconRes, String text) {
        this.value = value;
        this.iconRes = iconRes;
        this.text = text;
    }
}
