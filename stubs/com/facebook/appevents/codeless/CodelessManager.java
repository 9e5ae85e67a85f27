// Stand-in for the Facebook SDK CodelessManager: a shake would start view indexing for the app
// settings; no event setup runs here, so it does nothing.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {
    private CodelessManager() {
    }

    public static void if_(FetchedAppSettings settings, String applicationId) {
    }
}
