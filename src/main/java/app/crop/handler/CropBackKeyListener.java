/*
 * Handles key events on a dialog shown over the crop activity. When the back key is released, it
 * sets a cancelled result and finishes the activity.
 */
package app.crop.handler;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import app.json.ParcelWriter;

import com.canhub.cropper.CropImageActivity;

public final class CropBackKeyListener implements DialogInterface.OnKeyListener
{
    public final CropImageActivity activity;

    public CropBackKeyListener(CropImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent)
    {
        int staticFlag = CropImageActivity.instanceof_;
        Activity current = this.activity;
        ParcelWriter.checkNotNull(current, "");
        // Back key released: cancel the crop and close the activity
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            current.setResult(Activity.RESULT_CANCELED);
            current.finish();
            current.finish();
        }

        // Returning true for every key, including the back key's press-down event, tells the
        // dialog that each key was handled.
        return true;
    }

}
