package tools;

/**
 * Marks app.editor.SharpenFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface DrawTool {
}
