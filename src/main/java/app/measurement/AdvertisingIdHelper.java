/*
 * Produces a hex digest of the device's advertising identifier and keeps per-key lookups in memory
 * with an expiry time. fetchAdvertisingInfo returns an (id, enabled) pair. It reuses a cached
 * entry while elapsed realtime is before that entry's expiry. Otherwise it queries
 * AdvertisingIdClient and caches the answer until now plus a refresh interval read for that key.
 * getHashedId hashes either that id or an all-zero UUID string, so callers get the same output
 * format whether or not the real id is requested.
 */
package app.measurement;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.brnmmcnaksmqmku;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

public final class AdvertisingIdHelper extends InitGuardedService
{
    /**
     * Keyed by the string passed to fetchAdvertisingInfo. Each value holds the id, the enabled
     * flag and an expiry in SystemClock.elapsedRealtime milliseconds. Entries are overwritten by
     * put and never removed here.
     */
    public final HashMap cache = new HashMap();

    public final brnmmcnaksmqmku lastDeleteStale = new brnmmcnaksmqmku(getPreferences(), "last_delete_stale", 0L);

    public final brnmmcnaksmqmku backoffTime = new brnmmcnaksmqmku(getPreferences(), "backoff", 0L);

    public final brnmmcnaksmqmku lastUpload = new brnmmcnaksmqmku(getPreferences(), "last_upload", 0L);

    public final brnmmcnaksmqmku lastUploadAttempt = new brnmmcnaksmqmku(getPreferences(), "last_upload_attempt", 0L);

    public final brnmmcnaksmqmku midnightOffset = new brnmmcnaksmqmku(getPreferences(), "midnight_offset", 0L);

    public AdvertisingIdHelper(ScreenManager screenmanager)
    {
        super(screenmanager);
    }

    public final boolean isDisabled()
    {
        return false;
    }

    /**
     * Returns null when BidiSyncCache supplies no digest. "%032X" left-pads the unsigned digest
     * value with zeros to at least 32 uppercase hex digits, so leading zero bytes are not lost for
     * a 16-byte digest.
     */
    public final String getHashedId(String s, boolean flag)
    {
        ensureInitialized();
        String s1;
        Pair pair;
        MessageDigest messagedigest;
        if(flag)
        {
            pair = fetchAdvertisingInfo(s);
            s1 = (String)pair.first;
        } else
        {
            s1 = "00000000-0000-0000-0000-000000000000";
        }
        messagedigest = BidiSyncCache.getDigest();
        if(messagedigest == null)
            return null;
        // String.getBytes uses the platform default charset.
        byte abyte0[] = messagedigest.digest(s1.getBytes());
        Locale locale = Locale.US;
        Object aobj[] = new Object[1];
        aobj[0] = new BigInteger(1, abyte0);
        return String.format(locale, "%032X", aobj);
    }

    public final Pair fetchAdvertisingInfo(String s)
    {
        ensureInitialized();
        ((app.time.ClockSource)getClock()).getClass();
        // Elapsed realtime does not jump when the wall clock is changed, so expiry comparisons
        // stay monotonic.
        long l = SystemClock.elapsedRealtime();
        HashMap hashmap = cache;
        TimestampedValue timestampedvalue = (TimestampedValue)hashmap.get(s);
        if(timestampedvalue != null && l < timestampedvalue.timestamp)
            return new Pair(timestampedvalue.name, timestampedvalue.enabled);
        BidiInterfaceCache bidiinterfacecache = getInterfaceCache();
        // The expiry is fixed before the lookup, so failed lookups are cached for the same span.
        // For example, with a refresh interval of 10000 and now at 5000, the new entry is valid
        // until 15000.
        long l1 = bidiinterfacecache.getLong(s, ConfigFlags.refreshInterval) + l;
        TimestampedValue timestampedvalue1;
        try
        {
            AdvertisingIdClient.Info info;
            try
            {
                // the lookup may raise this without declaring it
                if(false)
                    throw (PackageManager.NameNotFoundException)null;
                info = AdvertisingIdClient.do_(getContext());
            }
            catch(PackageManager.NameNotFoundException namenotfoundexception)
            {
                // This is reached only after the entry has expired. A stale entry is still
                // returned while now is before expiry plus the retry interval. For example, with
                // expiry 15000 and retry 2000, it is reused up to 16999.
                if(timestampedvalue != null && l < timestampedvalue.timestamp + getInterfaceCache().getLong(s, ConfigFlags.retryInterval))
                    return new Pair(timestampedvalue.name, timestampedvalue.enabled);
                info = null;
            }
            // A null result returns the zero id with FALSE and leaves the cache untouched, so the
            // next call queries again.
            if(info == null)
                return new Pair("00000000-0000-0000-0000-000000000000", Boolean.FALSE);
            String s1 = info.do_;
            boolean flag = info.if_;
            if(s1 != null)
                timestampedvalue1 = new TimestampedValue(l1, s1, flag);
            else
                timestampedvalue1 = new TimestampedValue(l1, "", flag);
        }
        catch(Exception exception)
        {
            // Any other failure is logged and caches an empty id with enabled false until the
            // computed expiry.
            getLogger().debugLimiter.error(exception, "Unable to get advertising id");
            timestampedvalue1 = new TimestampedValue(l1, "", false);
        }
        hashmap.put(s, timestampedvalue1);
        return new Pair(timestampedvalue1.name, timestampedvalue1.enabled);
    }
}
