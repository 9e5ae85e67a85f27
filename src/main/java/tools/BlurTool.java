package tools;

/**
 * Marks app.editor.FocusFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface BlurTool {
}
