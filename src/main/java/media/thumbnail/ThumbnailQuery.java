/*
 * Contract for getting a cursor whose first column holds a thumbnail file path for a media uri.
 */
package media.thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
    Cursor query(Uri uri);
}
