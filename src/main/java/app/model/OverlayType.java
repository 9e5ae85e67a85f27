/*
 * Enumerates the editor's tools; renaming a constant also changes its toolbar title, because the
 * title comes from the lower-cased name.
 */
package app.model;

/**
 * The editor's tools, in toolbar order. EditorActivity.createFragment builds the fragment of each;
 * a tool's name, lower-cased, is its toolbar title.
 */
public enum OverlayType {
    CROP,
    FILTER,
    OVERLAY,
    ADJUSTMENT,
    SHARPEN,
    VIGNETTE,
    FOCUS,
    TEXT,
    STICKER
}
