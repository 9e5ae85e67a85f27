/*
 * Used by the editor to write its edited bitmap to a content URI and then act on the outcome. The
 * write records any exception in editorActivity.saveFailed and then posts to mainHandler. In the
 * other mode, the task reads that flag and either scans the file and opens the share screen or
 * shows a failure toast.
 */
package app.imagefilter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import app.ads.revenue.ContextUtils;
import app.permission.MediaScanner;

import insta.filter.instafilter.activities.EditorActivity;

import java.io.File;
import java.io.OutputStream;
import java.util.Objects;

/**
 * Two-step save. Mode 0 writes the current bitmap to uri. Any other mode reacts to the outcome recorded
 * in saveFailed.
 */
public final class SaveImageTask implements Runnable {
   public final int mode;
   public final EditorActivity activity;
   public final Uri uri;

   public SaveImageTask(EditorActivity editorActivity, Uri uri, int mode) {
      this.mode = mode;
      this.activity = editorActivity;
      this.uri = uri;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Uri uri = this.uri;
      EditorActivity editorActivity = this.activity;
      switch (mode) {
         case 0:
            try {
               // currentBitmap is read when the task runs. A null bitmap or a null uri throws
               // inside the try and is recorded as a failed save.
               Bitmap finalBitmap = EditorActivity.currentBitmap;
               OutputStream openOutputStream = editorActivity.getContentResolver().openOutputStream(Objects.requireNonNull(uri));
               // JPEG at quality 100, the highest setting, so as little detail as possible is
               // lost.
               finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
               openOutputStream.flush();
               openOutputStream.close();
            } catch (Exception e) {
               editorActivity.saveFailed = true;
               e.printStackTrace();
            }
            // The post sits after the catch, so it happens on success and failure alike, with
            // saveFailed already set.
            editorActivity.mainHandler.post(new androidx.activity.kagyoqhihepyqur_2(27, this));
            return;
         default:
            if (!editorActivity.saveFailed) {
               // Below API 29 the URI is resolved to a file path and passed to MediaScanner; newer
               // versions skip this step.
               if (Build.VERSION.SDK_INT < 29) {
                  File file = new File(ContextUtils.getFilePathFromUri(editorActivity, uri));
                  new MediaScanner(editorActivity, file);
               }
               Bundle bundle = new Bundle();
               bundle.putParcelable("path", uri);
               bundle.putBoolean("ratepop", true);
               bundle.putBoolean("isCreation", false);
               // The editor stays open; a share that returns RESULT_OK finishes it.
               EditorActivity.openShare(editorActivity, bundle);
               return;
            }
            Toast.makeText(editorActivity.getApplicationContext(), "Failed to Save Image.", 0).show();
            return;
      }
   }
}
