/*
 * Stateless static helpers, each forwarding one call to a platform or java.util API: a
 * comparator-ordered priority queue, a zeroed toolbar start title margin, a locale list comparison
 * and a map lookup.
 */
package compat.platform;

import android.os.LocaleList;
import android.widget.Toolbar;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CompatUtils {
    public static <T> PriorityQueue<T> createPriorityQueue(Comparator<? super T> comparator) {
        return new PriorityQueue<>(comparator);
    }

    public static void resetTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    /**
     * Equality is asked of the LocaleList, so locales must be non-null while the other argument
     * may be any object or null.
     */
    public static boolean localeListEquals(Object listOrResult, LocaleList locales) {
        return locales.equals(listOrResult);
    }

    /**
     * ConcurrentHashMap rejects null keys, so a null key throws rather than yielding null.
     */
    public static <K, V> V getOrNull(ConcurrentHashMap<K, V> map, K key) {
        return map.getOrDefault(key, null);
    }
}
