/*
 * Builds a shared configuration holding a class-to-handler cache and two sorted hash arrays, one
 * for denied names and one for accepted names. The static initializer reads comma-separated deny
 * and accept lists from properties through Base64Tables.getProperty and then creates INSTANCE.
 * That constructor hashes both lists with HashCodes.hash and fills the serializers cache. Lookups
 * in denyHashes and acceptHashes rely on Arrays.binarySearch, so every insertion re-sorts the
 * array. All of this state is set during construction, and nothing here changes it afterwards.
 */
package app.json;

import java.io.Closeable;
import java.io.File;
import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.AccessControlException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import javax.xml.datatype.XMLGregorianCalendar;

import app.ads.revenue.MillisecondUnit;
import app.ads.revenue.NanosecondUnit;
import app.ads.revenue.ParserConfig;
import app.ads.revenue.SafeDecimalBounds;
import app.ads.revenue.SafeIntegerBounds;
import app.ads.revenue.Sentinel;
import app.barcode.AccessKeyword;
import app.barcode.KeywordRegistry;
import app.barcode.ModifierKeyword;
import app.codec.CharArraySerializer;
import app.reflect.Base64Tables;
import app.reflect.HashCodes;
import app.reflect.MapClassLoader;
import app.reflect.TypeCache;
import app.reflect.TypeDescriptors;
import app.util.MotionUtils;
import app.util.Preconditions;
import app.util.ProxyList;
import app.util.ProxyMap;

/**
 * INSTANCE is created once in the static initializer. The public constructor still allows more
 * instances, and each one rebuilds its own cache and arrays.
 */
public final class TypeConfig {
    public static final TypeConfig INSTANCE;

    /**
     * Maps each registered Class to the handler object put for it; it is filled only in the
     * constructor.
     */
    public final TypeCache serializers = new TypeCache(8192);

    /**
     * Holds the entries of the fastjson.parser.deny property. It is null when the property is
     * absent or empty, which the constructor checks before reading it.
     */
    public static final String[] denyList;
    /**
     * Never null: an absent or empty fastjson.parser.autoTypeAccept property gives an empty array,
     * so the constructor can loop over it without a check.
     */
    public static final String[] autoTypeAcceptList;

    static {
        String item = Base64Tables.getProperty("fastjson.parser.deny");
        String[] accepts = null;
        // A value such as "a.B,c.D" splits into two entries. split keeps empty middle items, so
        // "a,,b" yields an empty entry, which the constructor's deny loop skips.
        denyList = item != null && item.length() > 0
                ? item.split(",")
                : null;
        // The autoTypeSupport flag is looked up but its value is not used
        "true".equals(Base64Tables.getProperty("fastjson.parser.autoTypeSupport"));
        String property = Base64Tables.getProperty("fastjson.parser.autoTypeAccept");
        if (property != null && property.length() > 0) {
            accepts = property.split(",");
        }
        autoTypeAcceptList = accepts == null ? new String[0] : accepts;
        // Must stay last, because the constructor reads denyList and autoTypeAcceptList. Moved
        // earlier, the constructor would see those fields still null.
        INSTANCE = new TypeConfig();
    }

    /**
     * Kept sorted ascending and free of duplicates so binarySearch results are valid. It starts
     * empty and grows by one for each new deny hash.
     */
    public long[] denyHashes;
    /**
     * Kept sorted ascending; it holds the accept-entry hashes plus one fixed extra value.
     */
    public long[] acceptHashes;

    public TypeConfig() {
        new ConcurrentHashMap<Object, Object>(16, 0.75F, 1);
        boolean android = TypeDescriptors.IS_DALVIK;
        new GestureState(4096, 0);
        ConcurrentHashMap<?, ?> mappings = HashCodes.CACHE;
        new ArrayList<Object>();

        denyHashes = new long[]{};
        String[] accepts = autoTypeAcceptList;
        // Reserves one slot beyond the accept entries for the fixed value set below. For example,
        // entries "a" and "b" give three slots: hash("a"), hash("b") and that value, which are
        // then sorted.
        long[] accepetHashArray = new long[accepts.length + 1];
        int i = 0;
        // Unlike the later loop, this one hashes every entry, including empty ones, and keeps
        // duplicate hashes.
        for (String entry : accepts) {
            long code = HashCodes.hash(entry);
            accepetHashArray[i++] = code;
        }
        accepetHashArray[accepetHashArray.length - 1] = -6293031534589903644L;
        Arrays.sort(accepetHashArray);
        acceptHashes = accepetHashArray;

        // Runs only when not on Dalvik. ExceptionInInitializerError, AccessControlException and
        // NoClassDefFoundError from that construction are swallowed, so the registrations below
        // still happen.
        if (!android) {
            try {
                new KeywordRegistry(new MapClassLoader());
            } catch (ExceptionInInitializerError | AccessControlException | NoClassDefFoundError illegalException) {
                // skip
            }
        }

        // One shared handler, registered below for many value-like types from SimpleDateFormat
        // through MotionUtils.
        ParserConfig asmFactory = ParserConfig.instance;

        // Add classes to cache
        TypeCache serializers = this.serializers;
        serializers.put(SimpleDateFormat.class, asmFactory);

        // Each of the three java.sql time types gets its own handler, while java.util.Date,
        // Calendar and XMLGregorianCalendar use the unit singletons.
        serializers.put(Timestamp.class, AccessKeyword.privateAccess);
        serializers.put(Date.class, AccessKeyword.packageAccess);
        serializers.put(Time.class, ModifierKeyword.strictfpKeyword);

        serializers.put(java.util.Date.class, NanosecondUnit.INSTANCE);
        serializers.put(Calendar.class, MillisecondUnit.INSTANCE);
        serializers.put(XMLGregorianCalendar.class, MillisecondUnit.INSTANCE);

        // All map types, including ProxyMap, share ModifierKeyword.privateKeyword. All collection
        // and list types share Sentinel.strictfpSentinel.
        serializers.put(ProxyMap.class, ModifierKeyword.privateKeyword);
        serializers.put(ProxyList.class, Sentinel.strictfpSentinel);
        serializers.put(Map.class, ModifierKeyword.privateKeyword);
        serializers.put(HashMap.class, ModifierKeyword.privateKeyword);
        serializers.put(LinkedHashMap.class, ModifierKeyword.privateKeyword);
        serializers.put(TreeMap.class, ModifierKeyword.privateKeyword);
        serializers.put(ConcurrentMap.class, ModifierKeyword.privateKeyword);
        serializers.put(ConcurrentHashMap.class, ModifierKeyword.privateKeyword);
        serializers.put(Collection.class, Sentinel.strictfpSentinel);
        serializers.put(List.class, Sentinel.strictfpSentinel);
        serializers.put(ArrayList.class, Sentinel.strictfpSentinel);

        // Each primitive and its wrapper map to the same handler, so int and Integer are treated
        // alike. byte, short, double and Number all share ModifierKeyword.abstractKeyword.
        serializers.put(Object.class, ModifierKeyword.packageKeyword);
        serializers.put(String.class, Sentinel.alpha);
        serializers.put(StringBuffer.class, Sentinel.alpha);
        serializers.put(StringBuilder.class, Sentinel.alpha);
        serializers.put(char.class, Sentinel.continueSentinel);
        serializers.put(Character.class, Sentinel.continueSentinel);
        serializers.put(byte.class, ModifierKeyword.abstractKeyword);
        serializers.put(Byte.class, ModifierKeyword.abstractKeyword);
        serializers.put(short.class, ModifierKeyword.abstractKeyword);
        serializers.put(Short.class, ModifierKeyword.abstractKeyword);
        serializers.put(int.class, Sentinel.protectedSentinel);
        serializers.put(Integer.class, Sentinel.protectedSentinel);
        serializers.put(long.class, Sentinel.transientSentinel);
        serializers.put(Long.class, Sentinel.transientSentinel);

        serializers.put(BigInteger.class, SafeIntegerBounds.INSTANCE);
        serializers.put(BigDecimal.class, SafeDecimalBounds.INSTANCE);

        serializers.put(float.class, Sentinel.interfaceSentinel);
        serializers.put(Float.class, Sentinel.interfaceSentinel);
        serializers.put(double.class, ModifierKeyword.abstractKeyword);
        serializers.put(Double.class, ModifierKeyword.abstractKeyword);
        serializers.put(boolean.class, Sentinel.abstractSentinel);
        serializers.put(Boolean.class, Sentinel.abstractSentinel);
        serializers.put(Class.class, asmFactory);
        // char[] gets a new CharArraySerializer owned by this instance rather than a shared one.
        serializers.put(char[].class, new CharArraySerializer());

        // The scalar atomics reuse the handler of the value they hold: AtomicBoolean matches
        // boolean, AtomicInteger matches int and AtomicLong matches long.
        serializers.put(AtomicBoolean.class, Sentinel.abstractSentinel);
        serializers.put(AtomicInteger.class, Sentinel.protectedSentinel);
        serializers.put(AtomicLong.class, Sentinel.transientSentinel);

        // AtomicReference, WeakReference and SoftReference all share
        // Sentinel.synchronizedSentinel.
        serializers.put(AtomicReference.class, Sentinel.synchronizedSentinel);

        serializers.put(WeakReference.class, Sentinel.synchronizedSentinel);
        serializers.put(SoftReference.class, Sentinel.synchronizedSentinel);

        serializers.put(UUID.class, asmFactory);
        serializers.put(TimeZone.class, asmFactory);
        serializers.put(Locale.class, asmFactory);
        serializers.put(Currency.class, asmFactory);
        serializers.put(Inet4Address.class, asmFactory);
        serializers.put(Inet6Address.class, asmFactory);
        serializers.put(InetSocketAddress.class, asmFactory);
        serializers.put(File.class, asmFactory);
        serializers.put(URI.class, asmFactory);
        serializers.put(URL.class, asmFactory);
        serializers.put(Pattern.class, asmFactory);
        serializers.put(Charset.class, asmFactory);
        serializers.put(MotionUtils.class, asmFactory);

        serializers.put(Number.class, ModifierKeyword.abstractKeyword);
        // The atomic arrays share Sentinel.privateSentinel, which differs from the handlers used
        // for the scalar atomics.
        serializers.put(AtomicIntegerArray.class, Sentinel.privateSentinel);
        serializers.put(AtomicLongArray.class, Sentinel.privateSentinel);
        serializers.put(StackTraceElement.class, ModifierKeyword.continueKeyword);

        // These general interfaces get the same handler as Object.
        serializers.put(Serializable.class, ModifierKeyword.packageKeyword);
        serializers.put(Cloneable.class, ModifierKeyword.packageKeyword);
        serializers.put(Comparable.class, ModifierKeyword.packageKeyword);
        serializers.put(Closeable.class, ModifierKeyword.packageKeyword);

        // Gets a fresh ModifierKeyword instance, unlike the shared static ModifierKeyword fields
        // used above.
        serializers.put(Preconditions.class, new ModifierKeyword());

        String item;
        long hash;
        // Adds the hash of each non-empty deny entry only if binarySearch reports it absent.
        // Starting from the empty array, entries "x" and "x" give a single hash, because the
        // second search finds the first.
        if (denyList != null) {
            for (i = 0; i < denyList.length; ++i) {
                item = denyList[i];
                if (item != null && item.length() != 0) {
                    hash = HashCodes.hash(item);
                    if (Arrays.binarySearch(denyHashes, hash) < 0) {
                        // Grows the array by one, puts the new hash in the last slot and copies
                        // the old hashes in front. It then re-sorts so later binarySearch calls
                        // stay valid.
                        long[] hashes = new long[denyHashes.length + 1];
                        hashes[hashes.length - 1] = hash;
                        System.arraycopy(denyHashes, 0, hashes, 0, denyHashes.length);
                        Arrays.sort(hashes);
                        denyHashes = hashes;
                    }
                }
            }
        }
        // Applies the same grow-and-sort step to the accept entries. The earlier loop already
        // stored each entry's hash, so when HashCodes.hash returns the same value for the same
        // string, every search here finds it and acceptHashes stays as built.
        for (i = 0; i < accepts.length; ++i) {
            item = accepts[i];
            if (item != null && item.length() != 0) {
                hash = HashCodes.hash(item);
                if (Arrays.binarySearch(acceptHashes, hash) < 0) {
                    long[] hashes = new long[acceptHashes.length + 1];
                    hashes[hashes.length - 1] = hash;
                    System.arraycopy(acceptHashes, 0, hashes, 0, acceptHashes.length);
                    Arrays.sort(hashes);
                    acceptHashes = hashes;
                }
            }
        }
    }
}
