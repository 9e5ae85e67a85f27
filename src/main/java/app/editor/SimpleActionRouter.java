/*
 * Forwards the action callbacks to a SharpenFragment: reset saves in the background, while apply
 * and cancel both close the fragment through onCancel without checking any index.
 */
package app.editor;

public final class SimpleActionRouter implements ActionCallback, CancelListener {
    public final SharpenFragment fragment;

    public SimpleActionRouter(SharpenFragment sharpenFragment) {
        this.fragment = sharpenFragment;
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
        this.fragment.onCancel();
    }
}
