/*
 * Adapts the EventListener callback to a remote listener: onEvent passes the timestamp, params,
 * name and origin straight to its s1 method. A RemoteException is caught and logged as a warning
 * through the service's manager logger; when the service holds no manager the failure is dropped
 * without a log.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Forwards events to a remote listener and logs a failed call.
 */
public final class RemoteEventListener implements EventListener {
   public final com.google.android.gms.internal.measurement.plattavscasfeuu_2 listener;
   public final AppMeasurementDynamiteService service;

   public RemoteEventListener(AppMeasurementDynamiteService service,
                              com.google.android.gms.internal.measurement.plattavscasfeuu_2 factory) {
      this.service = service;
      this.listener = factory;
   }

   @Override
   public final void onEvent(long timestampMs, Bundle params, String eventName, String origin) {
      // Only RemoteException is caught; any other exception from the call reaches the caller.
      try {
         listener.s1(timestampMs, params, eventName, origin);
      } catch (RemoteException exception) {
         MeasurementManager measurementManager = this.service.package_;
         if (measurementManager != null) {
            Logger2 logger = measurementManager.logger;
            // Throws IllegalStateException if the logger is missing or not initialized, in place
            // of the caught exception.
            MeasurementManager.requireInitializedComponent(logger);
            logger.warnLimiter.log(exception, "Event listener threw exception");
         }
      }
   }
}
