/*
 * Turns event names, parameter names, experiment names, bundles, arrays and conditional user
 * properties into strings for messages. When settings.isBlocked() is false, inputs pass through
 * unchanged or through plain toString. When it is true, known keys are shown as "name(key)" from
 * the EventParams tables, and bundles and arrays are rebuilt entry by entry so that nested keys
 * are formatted too. The lookups are stored in three static caches that every instance shares.
 */
package app.measurement;

import android.os.Bundle;

import app.json.Helpers;
import app.util.Preconditions;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageFormatter {

    /**
     * Each cache holds one String array indexed like its key table, so it must always be used with
     * that one key/name pair.
     */
    public static final AtomicReference eventNameCache = new AtomicReference();

    public static final AtomicReference paramNameCache = new AtomicReference();

    public static final AtomicReference conditionalCache = new AtomicReference();

    public final UploadThrottle settings;

    public MessageFormatter(UploadThrottle throttle) {
        settings = throttle;
    }

    // Returns "displayName(key)" for a known key, caching the result per index; unknown values pass through.
    public static String decorateValue(String value, String[] displayKeys, String[] displayNames, AtomicReference cache) {
        Preconditions.checkNotNull(cache);
        // Equal lengths let the index i address both tables and the cache array.
        Preconditions.checkArgument(displayKeys.length == displayNames.length);

        for (int i = 0; i < displayKeys.length; ++i) {
            if (Objects.equals(value, displayKeys[i])) {
                // Locking the cache makes building the array and filling slot i atomic across
                // threads; the array is created once, sized to the name table.
                synchronized (cache) {
                    String[] cachedArray = (String[]) cache.get();
                    if (cachedArray == null) {
                        cachedArray = new String[displayNames.length];
                        cache.set(cachedArray);
                    }

                    if (cachedArray[i] == null) {
                        // For keys {"a","b"} and names {"Alpha","Beta"}, the value "b" matches at
                        // i = 1 and yields "Beta(b)", which later calls read back from the cache.
                        cachedArray[i] = displayNames[i] + "(" + displayKeys[i] + ")";
                    }

                    String formatted = cachedArray[i];
                    return formatted;
                }
            }
        }
        return value;
    }

    public final String formatParamName(String paramName) {
        if (paramName == null) {
            return null;
        }
        return !settings.isBlocked()
                ? paramName
                : decorateValue(paramName, EventParams.paramKeys, EventParams.paramNames, paramNameCache);
    }

    public final String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!settings.isBlocked()) {
            return bundle.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Bundle[{");
        for (String key : bundle.keySet()) {
            // "Bundle[{" is 8 characters long, so any other length means an entry has already been
            // written and a separator is needed.
            if (builder.length() != 8) {
                builder.append(", ");
            }
            builder.append(formatParamName(key));
            builder.append("=");
            Object value = bundle.get(key);
            String valueString;
            if (value instanceof Bundle) {
                // A nested Bundle is wrapped in a one-element array, so it prints in brackets as
                // "[Bundle[{...}]]" with its own keys formatted.
                valueString = arrayToString(new Object[]{value});
            } else if (value instanceof Object[]) {
                valueString = arrayToString((Object[]) value);
            } else if (value instanceof ArrayList) {
                valueString = arrayToString(((ArrayList) value).toArray());
            } else {
                valueString = String.valueOf(value);
            }

            builder.append(valueString);
        }
        builder.append("}]");
        return builder.toString();
    }

    public final String formatExperimentName(String experimentName) {
        if (experimentName == null) {
            return null;
        }
        if (!settings.isBlocked()) {
            return experimentName;
        }
        // Names starting with "_exp_" skip the table lookup and are wrapped in the
        // "experiment_id(" and ")" pieces through Helpers.concatThree.
        if (experimentName.startsWith("_exp_")) {
            return Helpers.concatThree("experiment_id(", experimentName, ")").toString();
        }
        return decorateValue(experimentName, EventParams.experimentKeys, EventParams.experimentNames, conditionalCache);
    }

    public final String formatEventName(String eventName) {
        if (eventName == null) {
            return null;
        }
        return !settings.isBlocked()
                ? eventName
                : decorateValue(eventName, EventParams.eventKeys, EventParams.eventNames, eventNameCache);
    }

    public final String formatConditionalProperty(ConditionalUserProperty property) {
        if (!settings.isBlocked()) {
            return property.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("origin").append("=").append(property.origin);
        // Only the name goes through the event table; origin is printed as it is.
        builder.append(",").append("name").append("=").append(formatEventName(property.name));

        BundleMap params = property.params;
        builder.append(",").append("params").append("=");
        // Null params print as the text "null", because StringBuilder.append writes "null" for a
        // null String; otherwise the params are turned into a Bundle and formatted by
        // bundleToString.
        return builder.append(
                params == null ? null : !settings.isBlocked()
                        ? params.bundle
                        .toString()
                        : bundleToString(params.toBundle()))
                .toString();
    }

    public final String arrayToString(Object[] objects) {
        String date;
        if (objects == null) {
            // A null array prints as "[]", the same as an empty one.
            return "[]";
        }
        StringBuilder array = new StringBuilder();
        array.append("[");
        for (Object object : objects) {
            if (object instanceof Bundle) {
                date = bundleToString((Bundle) object);
            } else {
                date = String.valueOf(object);
            }

            if (date != null) {
                // A length of 1 means only "[" has been written, so no separator is added yet; for
                // example, {"x", 2} gives "[x, 2]".
                if (array.length() != 1) {
                    array.append(", ");
                }
                array.append(date);
            }
        }
        array.append("]");
        return array.toString();
    }
}
