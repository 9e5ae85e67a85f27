/*
 * Routes the action callbacks to one of two fragment types chosen by kind: 0 means the target is
 * an AdjustmentFragment and any other value a FocusFragment. A target of the wrong type makes the
 * cast throw ClassCastException. Reset saves in the background and apply closes the fragment
 * through onCancel.
 */
package app.editor;

public final class TypedActionRouter implements ActionCallback, CancelListener {
    public final int kind;
    public final BaseEditorFragment fragment;

    public TypedActionRouter(BaseEditorFragment baseEditorFragment, int i) {
        this.kind = i;
        this.fragment = baseEditorFragment;
    }

    @Override // app.editor.ActionCallback
    public final void onReset() {
        switch (this.kind) {
            case 0:
                ((AdjustmentFragment) this.fragment).saveInBackground();
                return;
            default:
                ((FocusFragment) this.fragment).saveInBackground();
                return;
        }
    }

    @Override // app.editor.ActionCallback
    public final void onApply() {
        switch (this.kind) {
            case 0:
                ((AdjustmentFragment) this.fragment).onCancel();
                return;
            default:
                ((FocusFragment) this.fragment).onCancel();
                return;
        }
    }

    @Override // app.editor.CancelListener
    public final void onCancel() {
        ((AdjustmentFragment) this.fragment).onCancel();
    }
}
