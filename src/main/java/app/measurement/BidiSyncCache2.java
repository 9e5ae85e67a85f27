/*
 * Binds one upload-side value to the measurement preferences key "first_open_time". It does this
 * when the component is set up, so it needs the protected cache to be initialized first.
 */
package app.measurement;

import com.google.android.gms.internal.ads.brnmmcnaksmqmku;

/** Upload-side values kept in the measurement preferences: startTime is when uploading first started. */
public final class BidiSyncCache2 extends InitGuardedService {
    public brnmmcnaksmqmku startTime;

    public BidiSyncCache2(ScreenManager manager) {
        super(manager);
    }

    @Override
    public final boolean isDisabled() {
        // getPreferences checks that the protected cache is initialized, so this component must be
        // set up after that cache.
        startTime = new brnmmcnaksmqmku(getProtectedCache().getPreferences(), "first_open_time", 0L);
        return false;
    }
}
