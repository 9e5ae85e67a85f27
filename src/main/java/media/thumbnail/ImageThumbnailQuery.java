/*
 * ThumbnailQuery for images: looks up the mini thumbnail row of an image in MediaStore's external
 * thumbnail table and returns a cursor over its file path column.
 */
package media.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailQuery implements ThumbnailQuery {
    public static final String[] projection = { MediaStore.Images.Thumbnails.DATA };
    public final ContentResolver resolver;

    public ImageThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri uri) {
        // The image id is the uri's last path segment, bound as a selection argument, so a uri
        // ending in /42 matches IMAGE_ID 42.
        return resolver.query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Thumbnails.KIND + " = "
                        + MediaStore.Images.Thumbnails.MINI_KIND
                        + " AND " + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                new String[]{ uri.getLastPathSegment() },
                null);
    }
}
