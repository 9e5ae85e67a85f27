package tools;

/**
 * Marks app.editor.OverlayFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface OverlayTool {
}
