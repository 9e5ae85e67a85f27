/*
 * Empty interface with no members.
 */
package app.sticker;

public interface StickerTag {}
