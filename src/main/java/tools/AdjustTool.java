package tools;

/**
 * Marks app.editor.AdjustmentFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface AdjustTool {
}
