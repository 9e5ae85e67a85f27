/*
 * Reports the outcome of a finished Task for one API back to the ConnectionManager. onComplete
 * acts only when the manager is enabled, the shared SessionOptions are absent or visible, and a
 * controller is registered under apiKey. It takes gravity, priority and code from SessionOptions
 * or fixed defaults, and narrows them with findConfig once the client holds a bundle response and
 * is not connecting. It then maps the task outcome to a status and error code, optionally measures
 * timing, and posts a PendingRequest wrapping a ResponseParcel to the manager's handler.
 * findConfig only reads the client's bundle response and the controller's attempt count.
 */
package app.connection;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import app.api.FailureResult;
import app.cert.ConnectionResult;
import app.connect.ConfigHolder;
import app.connect.ConnectionClient;
import app.connect.ParcelableBundleResponse;
import app.connect.ResponseParams;
import app.connect.ResponseParcel;
import app.connect.SessionOptions;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskImpl;

public final class ConnectionResultCallback
        implements OnCompleteListener
{
    public final ConnectionManager client;
    public final int apiId;
    public final FeatureKey apiKey;
    public final long startTime;
    public final long startElapsedTime;

    public ConnectionResultCallback(ConnectionManager connectionManager, int apiId, FeatureKey featureKey, long startTime, long startElapsedTime)
    {
        client = connectionManager;
        this.apiId = apiId;
        apiKey = featureKey;
        this.startTime = startTime;
        this.startElapsedTime = startElapsedTime;
    }

    /**
     * Returns the client's ResponseParams only if they apply to apiId and attempts remain,
     * otherwise null. With scopeIds {3, 7}, apiId 7 passes and apiId 5 gets null; with no scopeIds
     * and extras {5}, apiId 5 gets null.
     */
    public static ResponseParams findConfig(ApiConnectionController controller, ConnectionClient connectionClient, int apiId)
    {
        ParcelableBundleResponse bundleResponse = connectionClient.bundleResponse;
        ResponseParams response;
        if (bundleResponse == null)
        {
            response = null;
        } else {
            response = bundleResponse.resolution;
        }
        // A missing bundle, missing resolution, or params without fromServer set all count as no
        // params.
        if (response != null && response.fromServer)
        {
            int[] scopeIds = response.scopeIds;
            if (scopeIds != null)
            {
                // Only APIs listed here are reported
                int i = 0;
                for (;;)
                {
                    if (i >= scopeIds.length) {
                        return null;
                    }
                    if (scopeIds[i] == apiId) {
                        break;
                    }
                    i++;
                }
            }
            else
            {
                // Otherwise APIs listed here are skipped
                int[] extras = response.extras;
                if (extras != null) {
                    for (int id : extras) {
                        if (id == apiId) {
                            return null;
                        }
                    }
                }
            }
            // flags acts as an attempt ceiling here: with flags 3, attemptCount 0 to 2 keeps the
            // params and 3 or more returns null.
            if (controller.attemptCount >= response.flags) {
                return null;
            }
            return response;
        }
        return null;
    }

    public final void onComplete(Task task)
    {
        if (!client.isEnabled()) {
            return;
        }
        SessionOptions options = ConfigHolder.getInstance().config;
        // Options with visible false suppress all reporting; absent options do not.
        if ((options != null) && (!options.visible)) {
            return;
        }
        ApiConnectionController controller = (ApiConnectionController)client.controllers.get(apiKey);
        if (controller == null) {
            return;
        }
        ConnectionClient connectionClient = controller.apiClient;
        if (!(connectionClient instanceof ConnectionClient)) {
            return;
        }
        long requestTime = 0L;
        // Timing is only a candidate when a start time was recorded; options.persistent or the
        // response params can still turn it off.
        boolean logTiming = startTime > 0L;
        int clientVersion = connectionClient.clientVersion;
        int gravity;
        int priority;
        int code;
        if (options != null)
        {
            logTiming &= options.persistent;
            priority = options.priority;
            code = options.code;
            gravity = options.gravity;
            // With no bundle response, or while still connecting, the option values stand
            // unchanged; otherwise params must exist for this api or nothing is reported.
            if ((connectionClient.bundleResponse != null) && (!connectionClient.isConnecting()))
            {
                ResponseParams responseParams = findConfig(controller, connectionClient, apiId);
                if (responseParams == null) {
                    return;
                }
                // saveResult replaces the persistent setting outright, so timing can be switched
                // back on even when options.persistent was false.
                if ((responseParams.saveResult) && (startTime > 0L)) {
                    logTiming = true;
                } else {
                    logTiming = false;
                }
                // The same flags value used as the attempt ceiling in findConfig becomes the
                // reported code.
                code = responseParams.flags;
            }
        }
        else
        {
            gravity = 0;
            code = 100;
            priority = 5000;
        }
        ConnectionManager manager = client;
        int statusCode;
        int errorCode;
        // Outcome mapping: success gives 0/0, cancellation 100/-1, a FailureResult its status code
        // plus the ConnectionResult's error code (or -1), and any other exception 101/-1.
        if (task.isSuccessful()) {
            statusCode = 0;
            errorCode = 0;
        } else if (((TaskImpl)task).canceled) {
            statusCode = 100;
            errorCode = -1;
        } else {
            Exception exception = task.getException();
            if (exception instanceof FailureResult)
            {
                Status status = ((FailureResult)exception).status;
                statusCode = status.package_;
                ConnectionResult connectionResult = status.continue_;
                if (connectionResult != null)
                {
                    errorCode = connectionResult.errorCode;
                }
                else
                {
                    errorCode = -1;
                }
            }
            else
            {
                statusCode = 101;
                errorCode = -1;
            }
        }
        int elapsed;
        long start;
        // Elapsed time uses the monotonic elapsedRealtime clock from startElapsedTime, while
        // requestTime is wall-clock; e.g. elapsedStart 1000 ms and now 1250 ms gives 250. Without
        // timing, start stays 0, requestTime 0 and elapsed -1.
        if (logTiming)
        {
            start = startTime;
            long elapsedStart = startElapsedTime;
            requestTime = System.currentTimeMillis();
            elapsed = (int)(SystemClock.elapsedRealtime() - elapsedStart);
        }
        else
        {
            start = 0L;
            elapsed = -1;
        }
        ResponseParcel parcel = new ResponseParcel(apiId, statusCode, errorCode, start, requestTime, null, null, clientVersion, elapsed);
        manager.getClass();
        PendingRequest request = new PendingRequest(parcel, gravity, priority, code);
        Handler handler = manager.handler;
        // Message 18 hands the request to the manager's handler, so the report is processed on
        // that handler's thread, not the task's completion thread.
        handler.sendMessage(handler.obtainMessage(18, request));
    }
}
