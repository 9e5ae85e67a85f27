// Stand-in for the Facebook SDK FileDownloadTask's completion callback.
package com.facebook.appevents.internal;

import java.io.File;

public final class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
