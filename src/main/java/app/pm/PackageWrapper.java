/*
 * Wraps a Context that is passed to of(). isAllowed asks that context's PackageManager on every
 * call, so the answer is never cached and reflects how the app is running now.
 */
package app.pm;

import android.content.Context;

/**
 * Package questions about the app itself.
 */
public final class PackageWrapper {
    public final Context context;

    private PackageWrapper(Context context) {
        this.context = context;
    }

    public static PackageWrapper of(Context context) {
        return new PackageWrapper(context);
    }

    /** Whether the app runs as an instant app. */
    public final boolean isAllowed() {
        return context.getPackageManager().isInstantApp();
    }
}
