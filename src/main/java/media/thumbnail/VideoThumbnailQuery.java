package media.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * ThumbnailQuery for videos: finds the mini thumbnail row of a video in MediaStore's external
 * video thumbnail table and returns a cursor over its file path.
 */
public final class VideoThumbnailQuery implements ThumbnailQuery {
    public static final String[] projection = { MediaStore.Video.Thumbnails.DATA };
    public final ContentResolver resolver;

    public VideoThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri uri) {
        // The video id is the uri's last path segment, bound as an argument, so a uri ending in /7
        // matches VIDEO_ID 7.
        return resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Video.Thumbnails.KIND + " = "
                        + MediaStore.Video.Thumbnails.MINI_KIND
                        + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                new String[]{ uri.getLastPathSegment() },
                null);
    }
}
