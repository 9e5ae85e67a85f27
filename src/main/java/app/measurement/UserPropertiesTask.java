/*
 * Runs one user-property query against the measurement service while holding the monitor of the
 * shared AtomicReference. The resulting list is stored in that reference. The finally block calls
 * notify, so a thread waiting on the same reference is woken whether the call succeeded, found no
 * service or failed remotely.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import app.util.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads user properties from the measurement service into the result holder and notifies the
 * threads waiting on it.
 */
public final class UserPropertiesTask implements Runnable {

  public final AtomicReference resultHolder;
  public final String packageName;
  public final String eventName;
  public final String appId;
  public final ConditionalProperty request;
  public final boolean includeInternal;
  public final AppContext appContext;

  public UserPropertiesTask(
      AppContext host,
      AtomicReference resultHolder,
      String eventName,
      String appId,
      ConditionalProperty request,
      boolean includeInternal) {
    this.resultHolder = resultHolder;
    // packageName is always null from this constructor, and TextUtils.isEmpty(null) is true, so
    // run always takes the setUserProperty branch.
    this.packageName = null;
    this.eventName = eventName;
    this.appId = appId;
    this.request = request;
    this.includeInternal = includeInternal;
    appContext = host;
  }

  @Override
  public final void run() {
    synchronized (resultHolder) {
      try {
        IMeasurementService measurementService = appContext.measurementService;
        // When not connected, an empty list is stored rather than leaving the holder unset, so a
        // woken waiter still finds a list.
        if (measurementService == null) {
          appContext
              .getServiceBridge()
              .errorLimiter
              .error(
                  "(legacy) Failed to get user properties; not connected to service",
                  Logger2.wrap(packageName), eventName, appId);
          resultHolder.set(Collections.emptyList());
        } else {
          List s;
          if (!TextUtils.isEmpty(packageName)) {
            s = measurementService.getUserPropertiesFiltered(packageName, eventName, appId, includeInternal);
            resultHolder.set(s);
          } else {
            Preconditions.checkNotNull(request);
            s = measurementService.setUserProperty(eventName, appId, includeInternal, request);
            resultHolder.set(s);
          }
          // markComplete is reached only after a successful service call, not on the not-connected
          // or remote-exception paths.
          appContext.markComplete();
        }
      } catch (RemoteException e) {
        appContext
            .getServiceBridge()
            .errorLimiter
            .error(
                "(legacy) Failed to get user properties; remote exception",
                Logger2.wrap(packageName), eventName, e);
        resultHolder.set(Collections.emptyList());
      } finally {
        // notify must be called while holding the monitor, which the enclosing synchronized block
        // provides, and it wakes at most one waiting thread.
        resultHolder.notify();
      }
    }
  }
}
