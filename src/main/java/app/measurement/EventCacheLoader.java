/*
 * Fills a memory cache on a miss and passes 20 to the base cache. For each key the event cache is
 * loaded first. Only a stored entry whose import_() is nonzero leads on: that entry is restored,
 * or the key is fetched if a second lookup finds no entry. The value is then read from a snapshot
 * of cacheMap.
 */
package app.measurement;

import android.text.TextUtils;

import app.util.Preconditions;

public final class EventCacheLoader extends collection.MemoryCache {
    public final EventCache cache;

    public EventCacheLoader(EventCache cache) {
        super(20);
        this.cache = cache;
    }

    // Builds the cached value for a key on a cache miss
    @Override
    public final Object create(Object key) {
        // The key is cast to String, so a key of any other type fails here with
        // ClassCastException.
        Preconditions.checkNotEmpty((String) key);
        EventCache eventCache = cache;
        eventCache.ensureLoaded();

        Preconditions.checkNotEmpty((String) key);
        boolean emptyKey = TextUtils.isEmpty((String) key);
        boolean hasData = false;
        if (!emptyKey) {
            collection.LookupMap entries = eventCache.entries;
            com.google.android.gms.internal.measurement.lgybmjvdgmiutkj_2 existing = (com.google.android.gms.internal.measurement.lgybmjvdgmiutkj_2) entries.getOrDefault(key, null);
            // A missing entry or an import_() of zero leaves hasData false, so create returns null
            // without a restore or a fetch.
            if (existing != null && existing.import_() != 0) {
                hasData = true;
            }
        }

        if (hasData) {
            com.google.android.gms.internal.measurement.lgybmjvdgmiutkj_2 entry;
            String cacheKey = (String) key;
            collection.LookupMap entries = eventCache.entries;

            if (entries.containsKey(cacheKey) && entries.getOrDefault(cacheKey, null) != null) {
                entry = (com.google.android.gms.internal.measurement.lgybmjvdgmiutkj_2) entries.getOrDefault(cacheKey, null);
            } else {
                entry = null;
            }

            if (entry != null) {
                eventCache.restore(cacheKey, entry);
            } else {
                eventCache.fetch(cacheKey);
            }

            String cacheKey2 = (String) key;
            // The result comes from cacheMap, not entries, so it is null if the restore or fetch
            // stored nothing under this key.
            return (com.google.android.gms.internal.measurement.rmkrcaobddyzhtq_2) eventCache.cacheMap.snapshot().get(cacheKey2);
        } else {
            return null;
        }
    }
}
