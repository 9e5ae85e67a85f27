/*
 * Connects a FilterEditFragment to the action and cancel callbacks. Reset saves in the background
 * and apply closes the fragment. Cancel branches on the static FilterEditFragment.selectedIndex.
 */
package app.editor;

public final class DialogActionRouter implements ActionCallback, CancelListener {
    public final FilterEditFragment fragment;

    public DialogActionRouter(FilterEditFragment filterEditFragment) {
        this.fragment = filterEditFragment;
    }

    @Override // app.editor.ActionCallback
    public final void onReset() {
        this.fragment.saveInBackground();
    }

    @Override // app.editor.ActionCallback
    public final void onApply() {
        this.fragment.onCancel();
    }

    @Override // app.editor.CancelListener
    public final void onCancel() {
        // Index 0 closes the fragment, index 1 fades the preview out, and any other value does
        // nothing.
        int i = FilterEditFragment.selectedIndex;
        FilterEditFragment filterEditFragment = this.fragment;
        if (i == 0) {
            String str = filterEditFragment.className;
            filterEditFragment.onCancel();
        } else if (i == 1) {
            String str2 = filterEditFragment.className;
            filterEditFragment.fadeOutPreview();
        }
    }
}
