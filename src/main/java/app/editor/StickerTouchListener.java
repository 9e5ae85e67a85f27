/*
 * Touch listener with two modes chosen by kind; both return true, so the view's own touch and
 * click handling does not run. Kind 0 clears the sticker selection when a finger lifts over any
 * view that is not a StickerView2. Any other kind cancels the fragment through its cancelListener
 * when a finger lifts, unless the global overlay type is TEXT, CROP, FOCUS or STICKER.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

import app.model.OverlayType;
import app.sticker.StickerView2;
import app.util.TextPrefs;

public final class StickerTouchListener implements View.OnTouchListener {
    public final int kind;
    public final BaseEditorFragment fragment;

    public StickerTouchListener(BaseEditorFragment baseEditorFragment, int i) {
        this.kind = i;
        this.fragment = baseEditorFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Lifting a finger on anything but a StickerView2 deselects
                // the sticker and clears panels, borders and tab shaders.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    AddTextResultListener addTextResultListener = this.fragment.addTextListener;
                    // A lift on a StickerView2 keeps the selection; on anything else, the selected
                    // sticker is cleared and the panels, borders and tab shaders are reset on the
                    // text editor.
                    if (!(view instanceof StickerView2)) {
                        String str = addTextResultListener.editor.tag;
                        addTextResultListener.editor.selectedSticker = null;
                        addTextResultListener.editor.resetPanels();
                        addTextResultListener.editor.clearBorders();
                        addTextResultListener.editor.resetTabShaders();
                    }
                }
                return true;
            default:
                int actionMasked = motionEvent.getActionMasked();
                OverlayType overlayType = TextPrefs.overlayType;
                // Action 1 is ACTION_UP. In any of the four excluded overlay types the lift
                // changes nothing, but the event is still consumed.
                if (overlayType != OverlayType.TEXT && overlayType != OverlayType.CROP && overlayType != OverlayType.FOCUS && overlayType != OverlayType.STICKER && actionMasked == 1) {
                    BaseEditorFragment baseEditorFragment = this.fragment;
                    String str2 = baseEditorFragment.className;
                    baseEditorFragment.cancelListener.onCancel();
                }
                return true;
        }
    }
}
