/*
 * Empty interface; BackKeyListener casts a non-null instance to StickerFragment to toggle its
 * panel.
 */
package app.editor;

public interface StickerCallback {
}
