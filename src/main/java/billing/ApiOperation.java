/*
 * Handles the billing service's binding callbacks. On connect it builds a fxjfqfvyynlxmkd_2 from
 * the binder, stores it in the client, runs a feature check under a 30 second timeout and reports
 * one setup result; on disconnect it clears the service. A passed check leaves state 2, and every
 * failure leaves state 0.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import ads.billing.BillingResult;
import ads.billing.BillingServiceClient;

import app.billing.PurchaseQueryHandler;

import com.google.android.gms.internal.play_billing.fxjfqfvyynlxmkd_2;

/**
 * The billing client's connection to the billing service. Once bound it asks which features the
 * service supports, marks the client connected and reports the setup result on the main thread.
 */
public final class ApiOperation implements ServiceConnection {
    /** Transaction code of the service's "is billing supported" call. */
    public static final int IS_BILLING_SUPPORTED = 1;
    /**
     * Sent as the first value of each support query.
     */
    public static final int API_VERSION = 17;

    public final BillingServiceClient client;
    public final PurchaseQueryHandler setupListener;

    public ApiOperation(BillingServiceClient client, PurchaseQueryHandler setupListener) {
        this.client = client;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        fxjfqfvyynlxmkd_2 service = new fxjfqfvyynlxmkd_2(binder);
        // The service is stored before the check runs, and every failure path sets it back to
        // null.
        client.service = service;
        if (client.submitWithTimeout(() -> {
            BillingResult result = checkFeatures(service);
            // The result reaches the listener through client.handler, not on the thread that ran
            // the check.
            client.handler.post(() -> setupListener.onBillingSetup(result));
            return null;
        }, 30000L, () -> {
            // A timeout resets the client the same way a failed check does, and the listener gets
            // SERVICE_TIMEOUT.
            client.state = 0;
            client.service = null;
            setupListener.onBillingSetup(AnimationEndCallback.SERVICE_TIMEOUT);
        }, client.getCallbackHandler()) == null) {
            // When submitWithTimeout returns null, the listener is told client.getStateResult() at
            // once instead.
            setupListener.onBillingSetup(client.getStateResult());
        }
    }

    /** Sets the client's feature flags from what the service supports. */
    private BillingResult checkFeatures(fxjfqfvyynlxmkd_2 service) {
        try {
            boolean subscriptions = isSupported(service, "subs");
            boolean inApp = isSupported(service, "inapp");
            client.subscriptionsSupported = subscriptions;
            client.inAppSupported = inApp;
            // Every flag except the subscription ones follows the inapp answer, so a service that
            // supports only subs leaves all of them false.
            client.extraParamsSupported = inApp;
            client.purchaseHistorySupported = inApp;
            client.pendingPurchasesSupported = inApp;
            client.pendingSubscriptionsSupported = subscriptions;
            client.offerTokensSupported = inApp;
            client.packageNameSupported = inApp;
            client.billingFlowEnabled = inApp;
            // Without inapp support, setup fails with SERVICE_UNAVAILABLE even when subs is
            // supported.
            if (!inApp) {
                client.state = 0;
                client.service = null;
                return AnimationEndCallback.SERVICE_UNAVAILABLE;
            }
            client.state = 2;
            return AnimationEndCallback.OK;
        } catch (Exception e) {
            // Any exception from either query is reported as SERVICE_DISCONNECTED.
            client.state = 0;
            client.service = null;
            return AnimationEndCallback.SERVICE_DISCONNECTED;
        }
    }

    private boolean isSupported(fxjfqfvyynlxmkd_2 service, String type) throws Exception {
        Parcel data = service.l();
        data.writeInt(API_VERSION);
        data.writeString(client.context.getPackageName());
        data.writeString(type);
        Parcel reply = service.r(data, IS_BILLING_SUPPORTED);
        int responseCode = reply.readInt();
        // The reply is recycled once the code is read; a response code of 0 counts as supported
        // and any other value as not.
        reply.recycle();
        return responseCode == 0;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.state = 0;
    }
}
