package app.ads.loader;

import android.content.Context;

import dynamic.AdLoadResult;

/**
 * Creates a loader for the named item, passing the resolver in.
 */
public interface AdLoaderFactory {
    AdLoadResult createLoader(Context context, String name, VersionResolver loaderVersionResolver);
}
