/*
 * Callback with an apply action and a reset action; ActionClickListener invokes these.
 */
package app.editor;

public interface ActionCallback {

    void onApply();

    void onReset();
}
