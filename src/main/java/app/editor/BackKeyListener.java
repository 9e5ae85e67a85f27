/*
 * Handles hardware key events for an editor fragment, consuming only the release of the back key.
 * That release either slides the sticker panel or cancels the fragment. The choice reads two
 * static values, StickerFragment.panelVisible and TextPrefs.overlayType, so it follows whichever
 * sticker screen last set them.
 */
package app.editor;

import android.view.KeyEvent;
import android.view.View;

import app.model.OverlayType;
import app.util.TextPrefs;

public final class BackKeyListener implements View.OnKeyListener {
    public final BaseEditorFragment fragment;

    public BackKeyListener(BaseEditorFragment baseEditorFragment) {
        this.fragment = baseEditorFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        BaseEditorFragment baseEditorFragment = this.fragment;
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP; returning false for every other
        // event, including the back key's down event, leaves it to other handlers.
        if (i != 4 || keyEvent.getAction() != 1) {
            String str = baseEditorFragment.className;
            return false;
        } else if (StickerFragment.panelVisible && TextPrefs.overlayType == OverlayType.STICKER) {
            if (i != 4) {
                return true;
            }
            String str2 = baseEditorFragment.className;
            StickerCallback stickerCallback = baseEditorFragment.stickerCallback;
            // A missing stickerCallback still consumes the event, so back then does nothing
            // instead of cancelling the fragment.
            if (stickerCallback == null) {
                return true;
            }
            ((StickerFragment) stickerCallback).togglePanel();
            return true;
        } else {
            String str3 = baseEditorFragment.className;
            baseEditorFragment.onCancel();
            return true;
        }
    }
}
