/*
 * Holds the application-level Context obtained from a given Context, and fails fast via
 * checkNotNull when either the argument or its application context is null.
 */
package app.measurement;

import android.content.Context;
import app.util.Preconditions;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
