package app.editor;

public final class FilterActionListener implements ActionCallback {
    public final StickerFragment owner;

    public FilterActionListener(StickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onApply() {
        String tag = owner.tag;
        // Closes the panel while StickerFragment.panelVisible is set; otherwise it cancels the
        // edit.
        if (StickerFragment.panelVisible) owner.togglePanel(); else owner.onCancel();
    }

    @Override public final void onReset() {
        owner.applyPreview();
    }
}
