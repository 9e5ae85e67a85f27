/*
 * Writes the static EditorScreen.editedBitmap as a JPEG at quality 100 into the Uri from
 * saveImage, on the save executor thread. Any failure, including a null Uri, sets saveFailed, and
 * SaveResultRunnable is posted to the main handler in both cases.
 */
package insta.filter.instafilter.activities;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.OutputStream;
import java.util.Objects;

public class SaveImageTask implements Runnable {
    public final EditorScreen screen;
    public final Uri imageUri;

    public SaveImageTask(EditorScreen screen, Uri uri) {
        this.screen = screen;
        this.imageUri = uri;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = EditorScreen.editedBitmap;

            OutputStream outStream = screen.getContentResolver().openOutputStream(Objects.requireNonNull(imageUri));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();

        } catch (Exception e) {
            screen.saveFailed = true;
            e.printStackTrace();
        }
        screen.mainHandler.post(new SaveResultRunnable(this));
    }

}
