/*
 * Reports a finished save on the main thread. On success it has the file scanned on devices before
 * Android 10, logs save_image with the current filter name, opens ShareActivity with the Uri and a
 * ratepop flag, and shows an ad. On failure it shows a toast.
 */
package insta.filter.instafilter.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;

import photo.editor.core.EditorUtils;
import photo.editor.core.ads.AdManager;
import photo.editor.core.utils.MediaScanHelper;
import photo.editor.core.utils.PathUtils;

public class SaveResultRunnable implements Runnable {
    public final SaveImageTask task;

    public SaveResultRunnable(SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.screen.saveFailed) {
            // Before Android 10 the row was created with an absolute DATA path, so the file is
            // resolved from the Uri and handed to MediaScanHelper.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String path = PathUtils.getPath(task.screen, task.imageUri);
                new MediaScanHelper(task.screen, new File(path));
            }

            Bundle bundle = new Bundle();
            bundle.putString("filter_name", task.screen.currentFilterName);
            EditorUtils.logEvent("save_image", bundle);
            Intent intent = new Intent(task.screen, ShareActivity.class);
            intent.putExtra("path", task.imageUri);
            intent.putExtra("ratepop", true);

            task.screen.startActivity(intent);
            AdManager.showAd(task.screen);
        } else {
            Toast.makeText(task.screen.getApplicationContext(), "Failed to Save Image.", Toast.LENGTH_SHORT).show();
        }
    }
}
