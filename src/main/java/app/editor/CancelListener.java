/*
 * One-method callback through which a cancel action is delivered.
 */
package app.editor;

public interface CancelListener {
    void onCancel();
}
