package tools;

/**
 * Marks app.editor.CropFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface CropTool {
}
