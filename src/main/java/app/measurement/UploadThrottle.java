/*
 * Records and checks upload timing through the manager's preferences. logUpload stores a URI built
 * from a bundle, plus the current wall-clock time, and does so only when measurement is not
 * allowed. hasUploaded reports whether a positive time has been stored. isUploadDue compares the
 * time elapsed since then with the configured upload interval. isBlocked reports an empty app id
 * while the logger accepts level 3.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;

public final class UploadThrottle
{
    public final MeasurementManager state;

    public UploadThrottle(MeasurementManager measurementmanager)
    {
        state = measurementmanager;
    }

    /**
     * The executor's cache is cleared on every call, before the permission check, so it is cleared
     * even when nothing is recorded.
     */
    public final void logUpload(Bundle bundle, String s)
    {
        MeasurementManager measurementmanager = state;
        MeasurementExecutor measurementexecutor = measurementmanager.taskExecutor;
        MeasurementManager.requireInitializedComponent(measurementexecutor);
        measurementexecutor.clearCache();
        if(!measurementmanager.isMeasurementAllowed())
        {
            String s2;
            Uri.Builder builder1;
            BidiProtectedCache bidiprotectedcache;
            // An empty bundle yields null, so nothing is stored and the upload time stays
            // unchanged.
            if(bundle.isEmpty())
                s2 = null;
            else
            {
                // A null or empty name falls back to "auto". For example, s null and bundle
                // {a:"1"} give "auto?a=1".
                if(s == null || s.isEmpty())
                    s = "auto";
                builder1 = new Uri.Builder();
                builder1.path(s);
                String s3;
                for(Iterator iterator = bundle.keySet().iterator(); iterator.hasNext(); builder1.appendQueryParameter(s3, bundle.getString(s3)))
                    s3 = (String)iterator.next();

                s2 = builder1.build().toString();
            }
            if(!TextUtils.isEmpty(s2))
            {
                bidiprotectedcache = measurementmanager.preferences;
                MeasurementManager.requireCreated(bidiprotectedcache);
                // The URI is written first, then the current time. hasUploaded and isUploadDue
                // read only that time.
                bidiprotectedcache.uriCache.set(s2);
                MeasurementManager.requireCreated(bidiprotectedcache);
                measurementmanager.clock.getClass();
                long l = System.currentTimeMillis();
                bidiprotectedcache.lastUploadTime.if_(l);
            }
        }
    }

    public final boolean hasUploaded()
    {
        BidiProtectedCache bidiprotectedcache = state.preferences;
        MeasurementManager.requireCreated(bidiprotectedcache);
        // Any positive stored time counts as an upload; zero or negative means none.
        return bidiprotectedcache.lastUploadTime.do_() > 0L;
    }

    public final boolean isBlocked()
    {
        MeasurementManager measurementmanager = state;
        // Returns true only when the app id is null or empty and the logger accepts level 3. A
        // non-empty app id always gives false.
        if(TextUtils.isEmpty(measurementmanager.appId))
        {
            MeasurementManager.requireInitializedComponent(measurementmanager.logger);
            if(measurementmanager.logger.isLoggable(3))
                return true;
        }
        return false;
    }

    /**
     * Returns false when nothing has been recorded. Otherwise it returns true when strictly more
     * time than the interval has passed. For example, last 1000, now 5000 and interval 3000 give
     * 4000 > 3000, so true; an interval of 4000 gives false.
     */
    public final boolean isUploadDue()
    {
        boolean flag1 = false;
label0:
        {
            boolean flag = hasUploaded();
            if(!flag)
                break label0;
            MeasurementManager measurementmanager = state;
            measurementmanager.clock.getClass();
            long l = System.currentTimeMillis();
            BidiProtectedCache bidiprotectedcache = measurementmanager.preferences;
            MeasurementManager.requireCreated(bidiprotectedcache);
            long l1 = l - bidiprotectedcache.lastUploadTime.do_();
            FlagValue flagvalue = ConfigFlags.uploadInterval;
            // A null key reads the flag's value without a per-app override.
            long l2 = measurementmanager.eventDispatcher.getLong(null, flagvalue);
            flag1 = l1 > l2;
        }
        return flag1;
    }

    public UploadThrottle(MeasurementManager measurementmanager, int i)
    {
        state = measurementmanager;
    }
}
