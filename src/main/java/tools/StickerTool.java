package tools;

/**
 * Marks app.editor.StickerFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface StickerTool {
}
