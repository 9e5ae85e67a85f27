package tools;

/**
 * Marks app.editor.VignetteFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface FrameTool {
}
