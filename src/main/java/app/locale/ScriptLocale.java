package app.locale;

import java.util.Locale;

/**
 * Returns the script of a locale.
 */
public abstract class ScriptLocale {
    /**
     * Gives only an explicit script subtag, empty when the locale names none.
     */
    public static String getScript(Locale locale) {
        return locale.getScript();
    }
}
