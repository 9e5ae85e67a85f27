/*
 * Thin wrappers over the platform ICU locale class that take Object parameters, so callers such as
 * LocaleCompat need not declare that type.
 */
package app.locale;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * Wrappers around {@link ULocale} calls.
 */
public abstract class ULocaleCompat {
    public static ULocale toULocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /**
     * The argument must be a ULocale, or the cast throws ClassCastException.
     */
    public static ULocale addLikelySubtags(Object locale) {
        return ULocale.addLikelySubtags((ULocale) locale);
    }

    public static String getScriptOf(Object locale) {
        return ((ULocale) locale).getScript();
    }
}
