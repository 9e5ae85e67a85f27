/*
 * Maps Type keys to values by identity in a fixed-size chained hash table.
 */
package app.reflect;

import com.google.android.gms.internal.ads.lwsthkijjtfmnbx;

import java.lang.reflect.Type;

public final class TypeCache {

    public final int mask;
    public final lwsthkijjtfmnbx[] buckets;

    /**
     * size must be a power of two for the mask to reach every bucket; for example, 16 gives mask
     * 15.
     */
    public TypeCache(int size) {
        this.mask = size - 1;
        this.buckets = new lwsthkijjtfmnbx[size];
    }

    /**
     * Returns true when rawType was already present and its value was replaced, and false after
     * prepending a new entry to the bucket chain.
     */
    public final boolean put(Type rawType, Object type) {
        int hash = System.identityHashCode(rawType);
        int index = hash & mask;
        for (lwsthkijjtfmnbx entry = buckets[index]; entry != null; entry = (lwsthkijjtfmnbx)
                entry.continue_) {
            if (rawType == entry.private_) {
                entry.abstract_ = type;
                return true;
            }
        }
        buckets[index] = new lwsthkijjtfmnbx(rawType, type, hash, buckets[index]);
        return false;
    }
}
