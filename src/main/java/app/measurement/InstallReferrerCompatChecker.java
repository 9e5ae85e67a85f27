/*
 * Reports whether the installed com.android.vending package has a versionCode of at least
 * 80837300, returning false and logging a verbose message when the client is unavailable or the
 * lookup throws.
 */
package app.measurement;

import app.compat.util.ClientHolder;

import com.google.android.gms.internal.ads.gcehmzsdbacdtjx;

public final class InstallReferrerCompatChecker {
   public final MeasurementManager client;

   public InstallReferrerCompatChecker(ScreenManager screenManager) {
      this.client = screenManager.measurementManager;
   }

   public final boolean isPlayStoreVersionSupported() {
      MeasurementManager manager = this.client;
      int versionCode;
      try {
         gcehmzsdbacdtjx client = ClientHolder.getClient(manager.appContext);
         // No client means the version cannot be read, so the check fails closed with false.
         if (client == null) {
            Logger2 logger = manager.logger;
            MeasurementManager.requireInitializedComponent(logger);
            logger.verboseLimiter.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
         }

         versionCode = client.const_(128, "com.android.vending").versionCode;
      } catch (Exception e) {
         Logger2 logger = manager.logger;
         MeasurementManager.requireInitializedComponent(logger);
         logger.verboseLimiter.logException(e, "Failed to retrieve Play Store version for Install Referrer");
         return false;
      }

      // Inclusive bound: 80837300 passes, 80837299 does not.
      return versionCode >= 80837300;
   }
}
