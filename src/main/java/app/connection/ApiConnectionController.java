/*
 * Manages one service client on the connection manager's handler thread. The constructor builds
 * the client, and connect starts it. When an account is required, connect also starts a sign-in
 * client. API operations are queued while disconnected and run once connected or once a required
 * feature appears. Callbacks arriving on other threads (onProgress, onFinished) are reposted to
 * the handler looper, and most state-changing methods assert they run there. Failures go through
 * handleConnectionFailure, which stores the result, fails queued calls, hands the result to the
 * manager for resolution, or schedules a delayed reconnect message keyed by apiKey.
 */
package app.connection;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import app.api.ApiClient;
import app.api.ServiceApi;
import app.api.UnsupportedFeatureException;
import app.cert.ConnectionResult;
import app.cert.Feature;
import app.collection.ExposureMap;
import app.connect.ClientSettings;
import app.connect.ConnectionClient;
import app.connect.ParcelableBundleResponse;
import app.connect.ScopedGmsClient;
import app.dispatch.IntArgRunnable;
import app.factory.ClientFactory;
import app.json.Helpers;
import app.service.LoggingClient;
import session.ClientSession;
import signin.SignInService;
import app.tasks.TaskCompletionSource2;
import app.util.Preconditions;
import ads.billing.TopicOperationQueue;
import util.Equality;

/**
 * Passed as both callback arguments when the client is built, so the client's connection and
 * failure callbacks come back to this object.
 */
public final class ApiConnectionController implements StateListener, CallbackRegistrar {
    public final ScopedGmsClient apiClient;
    public final FeatureKey apiKey;
    public final ConnectionManager client;
    /**
     * Failure remembered when no calls were queued at the time. enqueueApiCall replays it instead
     * of reconnecting if it has a nonzero code and a resolution. Cleared on success, on suspension
     * and at the start of each failure.
     */
    public ConnectionResult lastConnectionResult;
    public final HashMap callbacksByKey;
    public final HashSet pendingCallbacks;
    /**
     * Operations waiting for a connection or for a missing feature, kept in FIFO order and removed
     * once run or failed.
     */
    public final LinkedList queuedCalls;
    public final ClientSession taskCompletionSource;
    public int attemptCount;
    /**
     * Instance id from the API, passed to tryResolveFailure when the manager is asked to resolve a
     * result.
     */
    public final int signInMode;
    public final SignInCallbacks signInHelper;
    /**
     * FeatureKey2 requests for features a parked call waits on. indexOf is used for lookup, so
     * FeatureKey2 equality decides what counts as a duplicate.
     */
    public final ArrayList pendingFeatureRequests;
    /**
     * Set by a suspension or a status-18 failure. While set, failures reschedule message 9 instead
     * of failing calls. handleConnected clears it and removes messages 9 and 11.
     */
    public boolean reconnecting;

    /**
     * Builds the client on the manager handler's looper so that its callbacks arrive on that
     * thread. The factory must be non-null. A sign-in helper exists only when the client requires
     * an account, and connect depends on that.
     */
    public ApiConnectionController(ConnectionManager connectionManager, ServiceApi googleApi) {
        this.client = connectionManager;
        this.queuedCalls = new LinkedList();
        this.pendingCallbacks = new HashSet();
        this.callbacksByKey = new HashMap();
        this.pendingFeatureRequests = new ArrayList();
        this.lastConnectionResult = null;
        this.attemptCount = 0;
        Looper looper = connectionManager.handler.getLooper();
        ClientSettings clientSettings = googleApi.createClientSettingsBuilder().build();
        ClientFactory clientFactory = (ClientFactory) googleApi.api.clientFactory;
        Preconditions.checkNotNull(clientFactory);
        ScopedGmsClient client = clientFactory.buildClient(googleApi.context, looper, clientSettings, googleApi.apiOptions, this, this);
        String str = googleApi.attributionTag;
        // The attribution tag replaces callingPackage only when one was given.
        if (str != null) {
            client.callingPackage = str;
        }
        this.apiClient = client;
        this.apiKey = googleApi.apiKey;
        this.taskCompletionSource = new ClientSession(1);
        this.signInMode = googleApi.instanceId;
        if (client.requiresAccount()) {
            this.signInHelper = new SignInCallbacks(connectionManager.context, connectionManager.handler, googleApi.createClientSettingsBuilder().build());
        } else {
            this.signInHelper = null;
        }
    }

    /**
     * Does nothing if the client is already connected or connecting. A nonzero availability code
     * becomes a ConnectionResult with that code. An IllegalStateException while checking becomes
     * status 10. Both go to handleConnectionFailure and stop the attempt.
     */
    public final void connect() {
        ConnectionManager connectionManager = this.client;
        Preconditions.checkHandlerThread(connectionManager.handler);
        ScopedGmsClient scopedClient = this.apiClient;
        if (scopedClient.isConnected() || scopedClient.isConnecting()) {
            return;
        }
        try {
            int i = connectionManager.availabilityCache.getClientAvailability(connectionManager.context, scopedClient);
            if (i != 0) {
                ConnectionResult connectionResult = new ConnectionResult(i, null);
                scopedClient.getClass();
                connectionResult.toString();
                handleConnectionFailure(connectionResult, null);
                return;
            }
        } catch (IllegalStateException e) {
            handleConnectionFailure(new ConnectionResult(10), e);
            return;
        }
        // This queue object is installed as the client's report callback and is also given to the
        // sign-in helper. It carries the manager, the client and the key.
        TopicOperationQueue operationQueue = new TopicOperationQueue();
        operationQueue.executor = connectionManager;
        operationQueue.preferences = null;
        operationQueue.queue = null;
        operationQueue.dispatching = false;
        operationQueue.storageKey = scopedClient;
        operationQueue.separator = this.apiKey;
        if (scopedClient.requiresAccount()) {
            SignInCallbacks signInCallbacks = this.signInHelper;
            Preconditions.checkNotNull(signInCallbacks);
            ApiClient signInClient = signInCallbacks.manager;
            // Any earlier sign-in client is disconnected before a new one replaces it. The new
            // session id comes from the helper's identity hash.
            if (signInClient != null) {
                signInClient.disconnect();
            }
            signInCallbacks.settings.clientSessionId = Integer.valueOf(System.identityHashCode(signInCallbacks));
            ClientFactory signInClientFactory = signInCallbacks.key;
            Context context = signInCallbacks.context;
            Handler handler = signInCallbacks.handler;
            ClientSettings clientSettings = signInCallbacks.settings;
            signInCallbacks.manager = (SignInService) signInClientFactory.buildClient(context, handler.getLooper(), clientSettings, clientSettings.consentPolicy, signInCallbacks, signInCallbacks);
            signInCallbacks.client = operationQueue;
            Set set = signInCallbacks.scopes;
            // With a null or empty scope set, no sign-in call is made; TaskRunnable 0 is posted to
            // the handler instead.
            if (set == null || set.isEmpty()) {
                handler.post(new TaskRunnable(0, signInCallbacks));
            } else {
                signInCallbacks.manager.signIn();
            }
        }
        // A SecurityException while installing the callback or changing state is reported as
        // status 10, like a failed availability check.
        try {
            scopedClient.reportCallback = operationQueue;
            scopedClient.setState(2, null);
        } catch (SecurityException e) {
            handleConnectionFailure(new ConnectionResult(10), e);
        }
    }

    /**
     * Builds a status-20 message from the cause: 1 adds "service disconnection", 3 adds "dead
     * object exception", and any other value adds nothing. The client's last disconnect reason is
     * appended. For example, i=3 with no prefix ends in "due to dead object exception." Pending
     * session work is cancelled with this status, then message 9 is scheduled after 5 s and
     * message 11 after 120 s for this key.
     */
    public final void handleConnectionSuspended(int i) {
        Preconditions.checkHandlerThread(this.client.handler);
        this.lastConnectionResult = null;
        this.reconnecting = true;
        String str = this.apiClient.connectionPrefix;
        ClientSession taskCompletionSource2 = this.taskCompletionSource;
        taskCompletionSource2.getClass();
        StringBuilder sb = new StringBuilder("The connection to Google Play services was lost");
        if (i == 1) {
            sb.append(" due to service disconnection.");
        } else if (i == 3) {
            sb.append(" due to dead object exception.");
        }
        if (str != null) {
            sb.append(" Last reason for disconnect: ");
            sb.append(str);
        }
        taskCompletionSource2.cancelPending(true, new Status(20, sb.toString(), null, null));
        FeatureKey featureKey = this.apiKey;
        Handler handler = this.client.handler;
        handler.sendMessageDelayed(Message.obtain(handler, 9, featureKey), 5000L);
        FeatureKey featureKey2 = this.apiKey;
        Handler handler2 = this.client.handler;
        handler2.sendMessageDelayed(Message.obtain(handler2, 11, featureKey2), 120000L);
        ((SparseIntArray) this.client.availabilityCache.results).clear();
        // No registered listener is expected here.
        Iterator it = this.callbacksByKey.values().iterator();
        if (it.hasNext()) {
            Helpers.assertNullObject(it.next());
            throw null;
        }
    }

    /**
     * When connected, the call runs at once, and success pushes the heartbeat back. A call that
     * must wait for a feature is queued. When disconnected, the call is queued first so that a
     * replayed failure also applies to it.
     */
    public final void enqueueApiCall(ApiOperation operation) {
        Preconditions.checkHandlerThread(this.client.handler);
        boolean isConnected = this.apiClient.isConnected();
        LinkedList linkedList = this.queuedCalls;
        if (isConnected) {
            if (tryExecuteCall(operation)) {
                scheduleNextHeartbeat();
                return;
            } else {
                linkedList.add(operation);
                return;
            }
        }
        linkedList.add(operation);
        ConnectionResult connectionResult = this.lastConnectionResult;
        // Reconnects unless the stored failure has a nonzero code and a resolution. For example, a
        // null result, or code 0, calls connect, while code 4 with a resolution goes straight back
        // through handleConnectionFailure.
        if (connectionResult == null || connectionResult.statusCode == 0 || connectionResult.resolution == null) {
            connect();
        } else {
            handleConnectionFailure(connectionResult, null);
        }
    }

    /**
     * Disconnects any sign-in client, clears cached availability results and settles pending
     * callbacks before choosing an outcome. Status 4 fails every queued call with
     * SIGN_IN_REQUIRED_STATUS. An empty queue just stores the result for the next enqueueApiCall.
     * A runtime exception fails every queued call with that exception. With retry disabled, all
     * calls fail with the status mapped for this key.
     */
    public final void handleConnectionFailure(ConnectionResult connectionResult, RuntimeException runtimeException) {
        Preconditions.checkHandlerThread(this.client.handler);
        SignInCallbacks signInCallbacks = this.signInHelper;
        if (signInCallbacks != null) {
            ApiClient signInClient = signInCallbacks.manager;
            if (signInClient != null) {
                signInClient.disconnect();
            }
        }
        Preconditions.checkHandlerThread(this.client.handler);
        this.lastConnectionResult = null;
        ((SparseIntArray) this.client.availabilityCache.results).clear();
        handlePendingCallbacks(connectionResult);
        // For a logging client, any status other than 24 pauses the manager's telemetry and
        // schedules message 19 after 300 s.
        if ((this.apiClient instanceof LoggingClient) && connectionResult.statusCode != 24) {
            ConnectionManager connectionManager = this.client;
            connectionManager.telemetryPaused = true;
            Handler handler = connectionManager.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        int i = connectionResult.statusCode;
        if (i == 4) {
            failAllCalls(ConnectionManager.SIGN_IN_REQUIRED_STATUS);
            return;
        }
        if (this.queuedCalls.isEmpty()) {
            this.lastConnectionResult = connectionResult;
            return;
        }
        if (runtimeException != null) {
            Preconditions.checkHandlerThread(this.client.handler);
            failPendingCalls(null, runtimeException, false);
            return;
        }
        boolean z = this.client.retryEnabled;
        if (!z) {
            failAllCalls(ConnectionManager.statusFor(this.apiKey, connectionResult));
            return;
        }
        // With retry enabled, only calls whose operationId is 2 fail now; the others stay queued.
        failPendingCalls(ConnectionManager.statusFor(this.apiKey, connectionResult), null, true);
        // Ends here if nothing remains queued or if the manager accepts the result for resolution.
        // isSuppressed never stops it.
        if (this.queuedCalls.isEmpty() || isSuppressed(connectionResult) || this.client.tryResolveFailure(connectionResult, this.signInMode)) {
            return;
        }
        if (i == 18) {
            this.reconnecting = true;
        }
        // A reconnecting controller, including after any status 18, retries through message 9
        // after 5 s. Otherwise the remaining calls fail.
        if (this.reconnecting) {
            ConnectionManager connectionManager2 = this.client;
            FeatureKey featureKey = this.apiKey;
            Handler handler2 = connectionManager2.handler;
            handler2.sendMessageDelayed(Message.obtain(handler2, 9, featureKey), 5000L);
            return;
        }
        failAllCalls(ConnectionManager.statusFor(this.apiKey, connectionResult));
    }

    /**
     * Stores the failure as the client's disconnect reason, which handleConnectionSuspended later
     * appends to its message, then handles it like any connection failure.
     */
    public final void onSignInFailed(ConnectionResult connectionResult) {
        Preconditions.checkHandlerThread(this.client.handler);
        ConnectionClient connectionClient = this.apiClient;
        connectionClient.setConnectionPrefix("onSignInFailed for " + connectionClient.getClass().getName() + " with " + connectionResult);
        handleConnectionFailure(connectionResult, null);
    }

    /**
     * With an empty set, this only clears the set and returns. With an element and a success
     * result, it also requires a connected client with a remote client and throws RuntimeException
     * otherwise.
     */
    public final void handlePendingCallbacks(ConnectionResult connectionResult) {
        HashSet hashSet = this.pendingCallbacks;
        Iterator it = hashSet.iterator();
        if (!it.hasNext()) {
            hashSet.clear();
            return;
        }
        Helpers.assertNullObject(it.next());
        if (Equality.equal(connectionResult, ConnectionResult.RESULT_SUCCESS)) {
            ConnectionClient connectionClient = this.apiClient;
            if (!connectionClient.isConnected() || connectionClient.remoteClient == null) {
                throw new RuntimeException("Failed to connect when checking package");
            }
        }
        throw null;
    }

    /**
     * Removing the pending message 12 for this key before posting a new one after
     * heartbeatIntervalMillis keeps one heartbeat per key outstanding, and each successful call
     * pushes it back.
     */
    public final void scheduleNextHeartbeat() {
        ConnectionManager connectionManager = this.client;
        Handler handler = connectionManager.handler;
        FeatureKey featureKey = this.apiKey;
        handler.removeMessages(12, featureKey);
        Handler handler2 = connectionManager.handler;
        handler2.sendMessageDelayed(handler2.obtainMessage(12, featureKey), connectionManager.heartbeatIntervalMillis);
    }

    /**
     * Fails every queued call and cancels session work with SIGN_OUT_STATUS. It then enqueues one
     * ClearOperation per registered callback key and settles pending callbacks as status 4. If the
     * client is still connected, it posts TaskRunnable 2 with an ApiHolder for this controller.
     */
    public final void terminate() {
        ConnectionManager connectionManager = this.client;
        Preconditions.checkHandlerThread(connectionManager.handler);
        Status status = ConnectionManager.SIGN_OUT_STATUS;
        failAllCalls(status);
        ClientSession taskCompletionSource2 = this.taskCompletionSource;
        taskCompletionSource2.getClass();
        taskCompletionSource2.cancelPending(false, status);
        Set set = this.callbacksByKey.keySet();
        ReleaseEvent[] releaseEvents = (ReleaseEvent[]) set.toArray(new ReleaseEvent[0]);
        for (ReleaseEvent releaseEvent : releaseEvents) {
            // Each ClearOperation goes through enqueueApiCall. If disconnected, it is queued and
            // may start a connect even during termination.
            enqueueApiCall(new ClearOperation(new TaskCompletionSource2()));
        }
        handlePendingCallbacks(new ConnectionResult(4));
        ConnectionClient connectionClient = this.apiClient;
        if (connectionClient.isConnected()) {
            ApiHolder objectWrapperWrapper = new ApiHolder(this);
            connectionClient.getClass();
            connectionManager.handler.post(new TaskRunnable(2, objectWrapperWrapper));
        }
    }

    /**
     * Exactly one of status and runtimeException must be non-null; both null or both set throws
     * IllegalArgumentException. With z true only calls whose operationId is 2 fail. With z false
     * every queued call fails.
     */
    public final void failPendingCalls(Status status, RuntimeException runtimeException, boolean z) {
        Preconditions.checkHandlerThread(this.client.handler);
        if ((status == null) == (runtimeException == null)) {
            throw new IllegalArgumentException("Status XOR exception should be null");
        }
        Iterator it = this.queuedCalls.iterator();
        while (it.hasNext()) {
            ApiOperation operation = (ApiOperation) it.next();
            if (z && operation.operationId != 2) {
                continue;
            } else {
                if (status != null) {
                    operation.fail(status);
                } else {
                    operation.failUnexpectedly(runtimeException);
                }
                // Removing through the iterator drops the failed call without breaking the ongoing
                // iteration.
                it.remove();
            }
        }
    }

    /**
     * Returns true when the call is done with here, either run or failed for a missing feature.
     * Returns false when it must stay queued until a missing feature arrives.
     */
    public final boolean tryExecuteCall(ApiOperation operation) {
        if (!(operation instanceof ApiOperation)) {
            ScopedGmsClient scopedClient = this.apiClient;
            operation.onKeyStateChanged(this.taskCompletionSource, scopedClient.requiresAccount());
            try {
                operation.execute(this);
            } catch (DeadObjectException unused) {
                onProgress(1);
                scopedClient.setConnectionPrefix("DeadObjectException thrown while running ApiCallRunner.");
            }
            return true;
        }
        // A null or empty requirement list skips the feature check and runs the call directly.
        Feature[] feature = operation.getAvailableFeatures(this);
        // First required feature the connected service lacks or offers only in an older version.
        Feature missingFeature = null;
        if (feature != null && feature.length != 0) {
            // Maps each feature name the connected service reports to its version. A service with
            // no list counts as offering nothing, so any requirement is then missing.
            ParcelableBundleResponse clientCapabilities = this.apiClient.bundleResponse;
            Feature[] featureArr = clientCapabilities == null ? null : clientCapabilities.items;
            if (featureArr == null) {
                featureArr = new Feature[0];
            }
            ExposureMap simpleArrayMap = new ExposureMap(featureArr.length);
            for (Feature feature2 : featureArr) {
                simpleArrayMap.put(feature2.name, Long.valueOf(feature2.getVersion()));
            }
            int length = feature.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Feature feature3 = feature[i];
                Long l = (Long) simpleArrayMap.getOrDefault(feature3.name, null);
                // The first requirement absent or too old wins. For example, requiring version 3
                // of a feature the service offers at version 2 makes that feature missing.
                if (l == null || l.longValue() < feature3.getVersion()) {
                    missingFeature = feature3;
                    break;
                }
                i++;
            }
        }
        if (missingFeature == null) {
            ScopedGmsClient scopedClient2 = this.apiClient;
            operation.onKeyStateChanged(this.taskCompletionSource, scopedClient2.requiresAccount());
            try {
                operation.execute(this);
            } catch (DeadObjectException unused2) {
                onProgress(1);
                scopedClient2.setConnectionPrefix("DeadObjectException thrown while running ApiCallRunner.");
            }
            return true;
        }
        ScopedGmsClient scopedClient3 = this.apiClient;
        scopedClient3.getClass();
        // Without retry, or when operation.accepts returns false, the call fails with
        // UnsupportedFeatureException and is not queued.
        if (!this.client.retryEnabled || !operation.accepts(this)) {
            operation.failUnexpectedly(new UnsupportedFeatureException(missingFeature));
            return true;
        }
        FeatureKey featureKey = this.apiKey;
        FeatureKey2 requestKey = new FeatureKey2(featureKey, missingFeature);
        ArrayList arrayList = this.pendingFeatureRequests;
        // A repeated request for the same feature only pushes its message 15 back to 5 s from now.
        // A new request is recorded, gets message 15 after 5 s and message 16 after 120 s, and
        // asks the manager to resolve status 2.
        int indexOf = arrayList.indexOf(requestKey);
        if (indexOf >= 0) {
            FeatureKey2 existingKey = (FeatureKey2) arrayList.get(indexOf);
            this.client.handler.removeMessages(15, existingKey);
            ConnectionManager connectionManager = this.client;
            Handler handler = connectionManager.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 15, existingKey), 5000L);
        } else {
            arrayList.add(requestKey);
            ConnectionManager connectionManager2 = this.client;
            Handler handler2 = connectionManager2.handler;
            handler2.sendMessageDelayed(Message.obtain(handler2, 15, requestKey), 5000L);
            ConnectionManager connectionManager3 = this.client;
            Handler handler3 = connectionManager3.handler;
            handler3.sendMessageDelayed(Message.obtain(handler3, 16, requestKey), 120000L);
            ConnectionResult connectionResult = new ConnectionResult(2, null);
            if (!isSuppressed(connectionResult)) {
                ConnectionManager connectionManager4 = this.client;
                int i2 = this.signInMode;
                connectionManager4.tryResolveFailure(connectionResult, i2);
            }
        }
        return false;
    }

    /**
     * Fails every queued call regardless of operationId.
     */
    public final void failAllCalls(Status status) {
        Preconditions.checkHandlerThread(this.client.handler);
        failPendingCalls(status, null, false);
    }

    @Override
    public final void onProgress(int i) {
        Looper looper = Looper.myLooper();
        ConnectionManager connectionManager = this.client;
        if (looper == connectionManager.handler.getLooper()) {
            handleConnectionSuspended(i);
        } else {
            connectionManager.handler.post(new IntArgRunnable(this, i, 2));
        }
    }

    @Override
    public final void onFinished() {
        Looper looper = Looper.myLooper();
        ConnectionManager connectionManager = this.client;
        if (looper == connectionManager.handler.getLooper()) {
            handleConnected();
        } else {
            connectionManager.handler.post(new TaskRunnable(1, this));
        }
    }

    /**
     * Iterates over a snapshot so that removing run calls from queuedCalls does not disturb the
     * loop. Stops at the first call found after the client is no longer connected, leaving the
     * rest queued. Calls returning false stay in place.
     */
    public final void resumePendingCalls() {
        ArrayList arrayList = new ArrayList(this.queuedCalls);
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ApiOperation operation = (ApiOperation) obj;
            if (!this.apiClient.isConnected()) {
                return;
            }
            if (tryExecuteCall(operation)) {
                this.queuedCalls.remove(operation);
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        handleConnectionFailure(connectionResult, null);
    }

    /**
     * Takes the manager's shared lock and returns false in every case, so callers always go on to
     * resolution or retry.
     */
    public final boolean isSuppressed(ConnectionResult connectionResult) {
        synchronized (ConnectionManager.LOCK) {
            this.client.getClass();
        }
        return false;
    }

    /**
     * Clears the stored failure and settles pending callbacks as success. If a suspension had set
     * reconnecting, it cancels the reconnect messages 9 and 11. It then runs the queued calls and
     * restarts the heartbeat.
     */
    public final void handleConnected() {
        ConnectionManager connectionManager = this.client;
        Preconditions.checkHandlerThread(connectionManager.handler);
        this.lastConnectionResult = null;
        handlePendingCallbacks(ConnectionResult.RESULT_SUCCESS);
        if (this.reconnecting) {
            Handler handler = connectionManager.handler;
            FeatureKey featureKey = this.apiKey;
            handler.removeMessages(11, featureKey);
            connectionManager.handler.removeMessages(9, featureKey);
            this.reconnecting = false;
        }
        // No registered listener is expected here.
        Iterator it = this.callbacksByKey.values().iterator();
        if (it.hasNext()) {
            Helpers.assertNullObject(it.next());
            throw null;
        }
        resumePendingCalls();
        scheduleNextHeartbeat();
    }
}
