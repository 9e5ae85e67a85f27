package tools;

/**
 * Marks app.editor.FilterEditFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface FilterTool {
}
