/*
 * Runs one of three background jobs, chosen by which constructor set state. State 0 fetches a URL
 * over HTTP and hands the result to the event store's worker. State 1 resets the remote-config
 * component and posts a follow-up task with a newly created property. Any other state asks the
 * connected measurement service for conditional properties and queues them for a callback. The
 * generic payload, extra and secondaryExtra fields hold different types in each state, and run
 * casts them back, so each must match what its constructor stored.
 */
package app.measurement;

import android.os.RemoteException;

import app.appid.AppIdHolder;
import app.locale.BidiPolicyBase;
import app.util.Preconditions;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class PropertyTask implements Runnable {
    /**
     * Set once to 0, 1 or 2 by the constructor; run switches on it and handles any value other
     * than 0 or 1 in the default branch, as it does 2.
     */
    public final int state;
    public final String packageName;
    public final Serializable payload;
    public final Object extra;
    public final Object secondaryExtra;
    public final BidiPolicyBase owner;

    public PropertyTask(ScreenReporter screenReporter, AtomicReference reference, String extra, String secondaryExtra) {
        super();
        this.state = 1;
        this.payload = reference;
        this.packageName = null;
        this.extra = extra;
        this.secondaryExtra = secondaryExtra;
        this.owner = screenReporter;
    }

    /**
     * HTTP fetch mode: packageName passes through checkNotEmpty, and the URL becomes payload.
     * appIdHolder is stored in extra, but run never reads it in this mode.
     */
    public PropertyTask(HttpUtil httpUtil, String packageName, URL url, AppIdHolder appIdHolder) {
        super();
        this.state = 0;
        this.owner = httpUtil;
        Preconditions.checkNotEmpty(packageName);
        this.payload = url;
        this.extra = appIdHolder;
        this.packageName = packageName;
        this.secondaryExtra = null;
    }

    public PropertyTask(AppContext appContext, String packageName, String origin, ConditionalProperty conditionalProperty, com.google.android.gms.internal.measurement.kaswxmwclpenocw_2 callback) {
        super();
        this.state = 2;
        this.packageName = packageName;
        this.payload = origin;
        this.extra = conditionalProperty;
        this.secondaryExtra = callback;
        this.owner = appContext;
    }

    /**
     * Packs the code, error and body into a ResponseHolder with this task attached and runs it on
     * the event store's worker; the header map is accepted but not put into the holder.
     */
    public final void notifyResult(int code, IOException error, byte[] body, Map map) {
        MeasurementExecutor eventStore = ((HttpUtil) this.owner).getEventStore();
        ResponseHolder responseHolder = new ResponseHolder();
        responseHolder.task = this;
        responseHolder.code = code;
        responseHolder.error = error;
        responseHolder.body = body;
        eventStore.executeOnWorker(responseHolder);
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0: {
                MeasurementExecutor taskExecutor = ((MeasurementManager) ((HttpUtil) this.owner).manager).taskExecutor;
                // The executor must pass the initialization check before checkNetworkThread is
                // asked about the current thread.
                MeasurementManager.requireInitializedComponent(taskExecutor);
                taskExecutor.checkNetworkThread();
                // Stays 0, and map stays null, if the failure comes before getResponseCode; for
                // example, a non-HTTP connection reports code 0 together with its IOException.
                int responseCode = 0;
                Map<String, List<String>> map = null;
                HttpURLConnection httpURLConnection = null;
                byte[] body;
                try {
                    URL url = (URL) this.payload;
                    // Waits until no other thread holds this class lock
                    synchronized (com.google.android.gms.internal.measurement.rdejarrpclwraws_2.class) {
                    }
                    URLConnection openConnection = url.openConnection();
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setDefaultUseCaches(false);
                    // Connecting may take up to 60 s and each read up to 61 s; redirects are not
                    // followed, so a 3xx status comes back as the response code.
                    httpURLConnection.setConnectTimeout(60000);
                    httpURLConnection.setReadTimeout(61000);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    responseCode = httpURLConnection.getResponseCode();
                    map = httpURLConnection.getHeaderFields();
                    body = HttpUtil.readResponseBytes(httpURLConnection);
                } catch (IOException e) {
                    // Any IOException, including the non-HTTP case above, disconnects if a
                    // connection exists and reports the code reached so far with a null body. The
                    // method then returns without rethrowing.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    this.notifyResult(responseCode, e, null, map);
                    return;
                } catch (Throwable th) {
                    // Any other throwable still sends a notification, with no error and no body,
                    // before it is rethrown, so the worker hears about every outcome.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    this.notifyResult(responseCode, null, null, map);
                    throw th;
                }
                // The body has already been fully read, so the connection can close before the
                // result is handed off.
                httpURLConnection.disconnect();
                this.notifyResult(responseCode, null, body, map);
                return;
            }
            case 1:
                AppContext rcClone = ((MeasurementManager) ((ScreenReporter) this.owner).manager).getRemoteConfig();
                AtomicReference reference = (AtomicReference) this.payload;
                String extraValue = (String) this.extra;
                String secondaryValue = (String) this.secondaryExtra;
                // Steps run in this order: clear the cache, reset, then createProperty(false). The
                // created property then travels with the caller's reference and both strings in
                // one PropertyCallbackTask.
                rcClone.clearCache();
                rcClone.reset();
                ConditionalProperty createProperty = rcClone.createProperty(false);
                rcClone.postTask(new PropertyCallbackTask(rcClone, reference, extraValue, secondaryValue, createProperty));
                return;
            default:
                String packageName = this.packageName;
                // Starts empty so that the callback queued in the finally block always receives a
                // list, even when no service is connected or the remote call throws.
                ArrayList properties = new ArrayList();
                try {
                    IMeasurementService measurementService = ((AppContext) this.owner).service;
                    if (measurementService == null) {
                        ((AppContext) this.owner).getServiceBridge().errorLimiter.logError(packageName, "Failed to get conditional properties; not connected to service", (String) this.payload);
                    } else {
                        // extra must be non-null before the remote query, which passes
                        // packageName, the origin held in payload, and that property. The result
                        // is copied into an ArrayList, and notifyComplete follows.
                        Preconditions.checkNotNull((ConditionalProperty) this.extra);
                        properties = BidiSyncCache.toArrayList(measurementService.getConditionalUserPropertiesByOrigin(packageName, (String) this.payload, (ConditionalProperty) this.extra));
                        ((AppContext) this.owner).notifyComplete();
                    }
                } catch (RemoteException e) {
                    ((AppContext) this.owner).getServiceBridge().errorLimiter.logErrorException("Failed to get conditional properties; remote exception", packageName, (String) this.payload, e);
                } finally {
                    ((AppContext) this.owner).getTaskQueue().enqueue((com.google.android.gms.internal.measurement.kaswxmwclpenocw_2) this.secondaryExtra, properties);
                }
        }
    }
}
