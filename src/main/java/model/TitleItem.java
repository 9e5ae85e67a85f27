/*
 * Immutable holder of one category title, set once at construction.
 */
package model;

/**
 * A category name in the overlay tool's category list.
 */
public final class TitleItem {
    public final String title;

    public TitleItem(String title) {
        this.title = title;
    }
}
