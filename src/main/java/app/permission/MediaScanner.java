/*
 * Asks the system media scanner to index one file. The constructor connects, the connected
 * callback submits the file's absolute path with no MIME type, and the completion callback
 * disconnects, so each instance handles its own connection for the single file it was given.
 */
package app.permission;

import android.media.MediaScannerConnection;
import android.net.Uri;

import insta.filter.instafilter.activities.EditorActivity;

import java.io.File;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection connection;
    public final File file;

    public MediaScanner(EditorActivity context, File file) {
        this.file = file;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        this.connection.scanFile(this.file.getAbsolutePath(), null);
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
    }
}
