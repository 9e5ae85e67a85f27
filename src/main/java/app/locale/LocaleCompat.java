/*
 * Finds a locale's script after filling in its likely subtags. On API 24 and above it goes through
 * the platform ICU locale wrappers; below that, it calls a method found once by reflection when
 * the class loads.
 */
package app.locale;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Looks up the script of a locale after adding its likely subtags.
 */
public abstract class LocaleCompat {
    public static final Method addLikelySubtagsMethod;
    static {
        // On API 24 and above the reflective handle stays null, because getScriptCompat never
        // reaches the reflective branch there.
        if (Build.VERSION.SDK_INT >= 24) {
            addLikelySubtagsMethod = null;
        } else {
            try {
                addLikelySubtagsMethod = Class.forName("libcore.icu.ICU")
                    .getMethod("addLikelySubtags", Locale.class);
            } catch (Exception e) {
                // A failed lookup makes class initialization fail, so the class is unusable on
                // older releases without that method.
                throw new IllegalStateException(e);
            }
        }
    }

    public static String getScriptCompat(Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            Object uLocale = ULocaleCompat.toULocale(locale);
            uLocale = ULocaleCompat.addLikelySubtags(uLocale);
            return ULocaleCompat.getScriptOf(uLocale);
        } else {
            try {
                locale = (Locale) addLikelySubtagsMethod.invoke(null, locale);
                return ScriptLocale.getScript(locale);
            } catch (InvocationTargetException | IllegalAccessException e) {
                return ScriptLocale.getScript(locale);
            }
        }
    }
}
