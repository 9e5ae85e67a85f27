package media.thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import pool.BufferPool;

// What is needed to find a thumbnail file and read the orientation of its media.
public final class LoaderParams {

    /**
     * The resolver opens both the thumbnail file and the original media. The parsers list is
     * stored as given, not copied.
     */
    public final ThumbnailQuery query;

    public final BufferPool options;
    public final ContentResolver resolver;
    public final List parsers;

    public LoaderParams(
            ArrayList parsers,
            ThumbnailQuery query,
            BufferPool options,
            ContentResolver resolver
    ) {
        this.query = query;
        this.options = options;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
