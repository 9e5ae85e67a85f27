/*
 * Glide DataFetcher that streams a media item's MediaStore thumbnail: openStream gets the
 * thumbnail file path from the ThumbnailQuery, opens that file through the ContentResolver, then
 * reads the orientation from the original media and wraps the thumbnail stream when one is found.
 * loadData hands the result to Glide's callback and keeps it in the stream field so cleanup can
 * close it later. When no thumbnail exists, openStream returns null, and that null goes to
 * onDataReady rather than onLoadFailed.
 */
package media.thumbnail;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import exif.OrientationUtils;
import loading.FetchSource;
import pool.BufferPool;

// Opens the MediaStore thumbnail file of a media uri and wraps it with the
// orientation read from the original media when one is found.
public final class MediaStoreThumbFetcher implements DataFetcher {

    public final Uri uri;
    public final LoaderParams loaderParams;
    /**
     * Set by loadData and closed by cleanup; null before loadData or when no thumbnail was found.
     */
    public InputStream stream;

    /**
     * Pulls the buffer pool and parser list from the Glide instance for this context and pairs
     * them with the context's ContentResolver.
     */
    public static MediaStoreThumbFetcher create(Context context, Uri uri,
                                                ThumbnailQuery query) {
        BufferPool options = Glide.get(context).continue_;
        LoaderParams loaderParams = new LoaderParams(
                Glide.get(context).abstract_.if_().case_(),
                query, options, context.getContentResolver()
        );
        return new MediaStoreThumbFetcher(uri, loaderParams);
    }

    public MediaStoreThumbFetcher(Uri uri, LoaderParams loaderParams) {
        this.uri = uri;
        this.loaderParams = loaderParams;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        // Only FileNotFoundException is caught, including the one openStream builds from a
        // NullPointerException, and it reaches Glide through onLoadFailed.
        try {
            stream = openStream();
            callback.onDataReady(stream);
        } catch (FileNotFoundException e) {
            Log.isLoggable("MediaStoreThumbFetcher", 3);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Close errors are ignored; the stream is not reset to null.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * Nothing to cancel, since all the work runs synchronously inside loadData.
     */
    @Override
    public void cancel() {}

    @Override
    public FetchSource getDataSource() {
        return FetchSource.LOCAL;
    }

    public InputStream openStream() throws FileNotFoundException {
        String thumbnailFilePath;
        Uri uri = this.uri;
        LoaderParams loaderParams = this.loaderParams;
        Cursor cursor = null;
        InputStream origInputStream;
        origInputStream = null;
        try {
            // The cursor is closed in finally, whether the query threw, returned no rows or
            // succeeded.
            cursor = loaderParams.query.query(uri);
            // Only column 0 of the first row is read; a null cursor or an empty result means no
            // thumbnail.
            if (cursor != null && cursor.moveToFirst()) {
                thumbnailFilePath = cursor.getString(0);
            } else {
                thumbnailFilePath = null;
            }
        } catch (SecurityException e) {
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Objects.toString(uri);
            }
            // A SecurityException while querying counts as no thumbnail, not as a failure.
            thumbnailFilePath = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        InputStream tinyInputStream = null;
        // Null or empty paths, missing files and zero-length files all leave tinyInputStream null,
        // so the method returns null.
        if (!TextUtils.isEmpty(thumbnailFilePath)) {
            File file = new File(thumbnailFilePath);
            if (file.exists() && file.length() > 0) {
                Uri fileUri = Uri.fromFile(file);
                try {
                    tinyInputStream = loaderParams.resolver.openInputStream(fileUri);
                } catch (NullPointerException e) {
                    // A NullPointerException from the resolver becomes a FileNotFoundException
                    // naming both uris, so loadData reports it as a load failure.
                    throw (FileNotFoundException)
                            new FileNotFoundException("NPE opening uri: " + uri + " -> " + fileUri).initCause(e);
                }
            }
        }
        // -1 means no orientation; it stays so when no thumbnail was opened or reading the
        // original fails.
        int orientation = -1;
        if (tinyInputStream != null) {
            // The orientation is read from the original media, not from the thumbnail file.
            try {
                // Opening or parsing errors here are swallowed, so the thumbnail is still
                // returned, just without orientation wrapping.
                origInputStream = loaderParams.resolver.openInputStream(uri);
                orientation = OrientationUtils.readOrientation(loaderParams.options, origInputStream,
                        loaderParams.parsers);
            } catch (IOException | NullPointerException e) {
                if (Log.isLoggable("ThumbStreamOpener", 3)) {
                    Objects.toString(uri);
                }
            } finally {
                // The original media stream serves only the orientation read and is closed here;
                // the thumbnail stream stays open for the caller.
                if (origInputStream != null) {
                    try {
                        origInputStream.close();
                    } catch (IOException e) {
                        // Ignored.
                    }
                }
            }
        }
        // Any value other than -1 is handed to ExifOrientationStream together with the thumbnail
        // stream; otherwise the raw stream, possibly null, is returned.
        if (orientation != -1) {
            return new ExifOrientationStream(tinyInputStream, orientation);
        } else {
            return tinyInputStream;
        }
    }
}
