/*
 * Dismisses the alert, then acts on target by kind: 1 launches EditorActivity's permission
 * launcher, anything else finishes the ImageSelectionActivity held in the TaskRunner's target.
 */
package dialogs;

import android.content.DialogInterface;

import app.imagefilter.TaskRunner;

import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.ImageSelectionActivity;

/**
 * The OK button of two alerts: kind 1, the editor's "allow permission" alert, asks for the storage
 * permission; kind 2, the picker's storage error (target: the TaskRunner that showed it), closes
 * the picker.
 */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ErrorDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Any kind other than 1 takes the else branch; a target of the wrong class fails with
        // ClassCastException.
        if (kind == 1) {
            ((EditorActivity) target).permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            ((ImageSelectionActivity) ((TaskRunner) target).target).finish();
        }
    }
}
