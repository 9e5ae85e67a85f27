/*
 * Dismisses the clicked dialog whatever button was pressed; the index chosen at construction only
 * picks which static value is read first, the editor's current bitmap for 0 or the
 * pending-permission flag for any other value.
 */
package app.imagefilter;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.ImageSelectionActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener{
    public final int index;

    public DialogDismissListener(int index) {
        this.index=index;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument (the clicked button) plays no part; only index chooses the branch.
        switch (index) {
            case 0: {
                Bitmap bitmap = EditorActivity.currentBitmap;
                dialog.dismiss();
                break;
            }
            default: {
                Boolean permissionPending = ImageSelectionActivity.permissionPending;
                dialog.dismiss();
                break;
            }
        }
    }
}
