/*
 * Two static ways to apply a language. applyLanguage changes the context's shared resources in
 * place along with the process default locale. wrapContext returns a new configured context and
 * leaves both untouched.
 */
package app.ads.revenue;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** Puts the language chosen on the language screen into a screen's resources. */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    /** Switches the context's own resources (and the default locale) to the language. */
    public static void applyLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the default locale for the whole process, which affects later locale-sensitive
        // formatting such as AppUtils.formatTimestamp.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** A context whose resources are in the language; the given context is left as it is. */
    public static Context wrapContext(Context context, String language) {
        // Copies the configuration so the original context's configuration object stays unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
