package app.ads.loader;

import android.content.Context;

/**
 * Supplies a remote and a local version number for a named item.
 */
public interface VersionResolver {
    int resolveRemoteVersion(Context context, String name, boolean flag);
    int resolveLocalVersion(Context context, String name);
}
