package app.editor;

/**
 * Routes both callback interfaces to one VignetteFragment; onCancel and onApply both call
 * onCancel.
 */
public final class CancelRelay implements ActionCallback, CancelListener {
    private final VignetteFragment target;

    public CancelRelay(VignetteFragment target) {
        this.target = target;
    }

    @Override
    public void onCancel() {
        target.onCancel();
    }

    @Override
    public void onReset() {
        target.saveInBackground();
    }

    @Override
    public void onApply() {
        target.onCancel();
    }
}
