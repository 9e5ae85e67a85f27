/*
 * Checks whether Google Play services passes a two-step signature check, caching the answer in
 * static fields. It also checks, separately, whether that package is pending install or present
 * and enabled. Only the first isDevBuild call does the check.
 */
package app.cert;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import app.compat.util.ClientHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsAvailability {

    public static final AtomicBoolean started = new AtomicBoolean();
    public static final AtomicBoolean completed = new AtomicBoolean();

    public static boolean available;
    public static boolean checked;

    public static boolean isDevBuild(Context context) {

        // Checked is set even after a failed lookup, so available keeps its first value.
        if (!checked) {
            try {
                PackageInfo gmsInfo = ClientHolder.getClient(context).
                        getPackageInfo(PackageManager.GET_SIGNATURES, "com.google.android.gms");

                SignatureVerifier.initialize(context);
                // Only the second signature check may pass
                available = gmsInfo != null &&
                        !SignatureVerifier.matchesSignature(gmsInfo, false) &&
                        SignatureVerifier.matchesSignature(gmsInfo, true);
            } catch (PackageManager.NameNotFoundException ignored) {
            } finally {
                checked = true;
            }
        }

        // Non-user builds such as userdebug or eng pass whatever the signature result.
        return available || !"user".equals(Build.TYPE);
    }

    public static boolean isGmsInstalled(Context context) {

        List<PackageInstaller.SessionInfo> sessions;
        try {
            // Any failure listing sessions returns false without trying the package lookup.
            sessions = context.
                    getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception ignored) {
            return false;
        }

        for (PackageInstaller.SessionInfo session : sessions) {
            // A pending install session counts as installed.
            if ("com.google.android.gms".equals(session.getAppPackageName())) {
                return true;
            }
        }

        try {
            // With GET_UNINSTALLED_PACKAGES, a package removed but with data kept still resolves,
            // and its enabled flag decides.
            return context.getPackageManager().
                    getApplicationInfo("com.google.android.gms", PackageManager.GET_UNINSTALLED_PACKAGES).enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }
}
