/*
 * Immutable pair of a filter id and its display name; both fields are set once.
 */
package model;

/**
 * A filter in the filter tool's list: the id that FilterProcessor.applyFilter takes, and its name.
 */
public final class FilterItem {
    public final int value;
    public final String label;

    public FilterItem(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
