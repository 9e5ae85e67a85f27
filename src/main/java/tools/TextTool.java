package tools;

/**
 * Marks app.editor.TextEditorFragment as a tool whose confirmed result TaskRunnable kind 16 writes back.
 */
public interface TextTool {
}
