/*
 * Maps a clicked view's id to an OverlayType and asks EditorActivity for that tool's fragment. It
 * stores the fragment as the editor's current fragment, then posts TaskRunner kind 1, carrying an
 * ActivityHolder with the editor and the fragment, to the UI thread.
 */
package app.broadcast;

import android.view.View;

import app.editor.BaseEditorFragment;
import app.imagefilter.TaskRunner;
import app.model.OverlayType;
import holders.ActivityHolder;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

/**
 * The editor's tool bar: a tap on a tool's row builds that tool's fragment, makes it the current
 * one, and TaskRunner 1 opens it.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final EditorActivity editor;

    /** kind 4: the rows of EditorActivity's tool bar. */
    public ToolbarClickListener(int kind, EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        OverlayType type = toolOf(view.getId());
        // Views other than the nine tool rows map to null, and the click does nothing.
        if (type == null) {
            return;
        }
        BaseEditorFragment fragment = editor.createFragment(type);
        // When the editor builds no fragment for the type, the current fragment stays as it was
        // and nothing is posted.
        if (fragment != null) {
            // Set before posting, so the editor's current fragment is already the new one when the
            // runner runs.
            editor.currentFragment = fragment;
            editor.runOnUiThread(new TaskRunner(1, new ActivityHolder(1, editor, fragment, true)));
        }
    }

    private static OverlayType toolOf(int id) {
        if (id == R.id.lin_crop) return OverlayType.CROP;
        if (id == R.id.lin_filter) return OverlayType.FILTER;
        if (id == R.id.lin_overlay) return OverlayType.OVERLAY;
        if (id == R.id.lin_adjustment) return OverlayType.ADJUSTMENT;
        if (id == R.id.lin_sharpen) return OverlayType.SHARPEN;
        if (id == R.id.lin_vignette) return OverlayType.VIGNETTE;
        if (id == R.id.lin_focus) return OverlayType.FOCUS;
        if (id == R.id.lin_text) return OverlayType.TEXT;
        if (id == R.id.lin_sticker) return OverlayType.STICKER;
        return null;
    }
}
