/*
 * A Callable that makes one synchronous remote call on the client's stored service and returns the
 * Bundle from the reply. A RemoteException from the call propagates to whoever runs the task.
 */
package billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import ads.billing.BillingServiceClient;

import com.google.android.gms.internal.play_billing.fxjfqfvyynlxmkd_2;
import com.google.android.gms.internal.play_billing.qzwmctndzxfytew_2;

import java.util.concurrent.Callable;

/**
 * Asks the connected billing service for the buy intent of one product, without extra
 * parameters; the reply bundle holds the response code and BUY_INTENT.
 */
public final class BuyIntentTask implements Callable {
    /** Transaction code of the service's plain buy intent call. */
    public static final int GET_BUY_INTENT = 3;

    public final BillingServiceClient client;
    public final String productId;
    public final String productType;
    public final int apiVersion;

    public BuyIntentTask(BillingServiceClient client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.apiVersion = apiVersion;
    }

    @Override
    public final Object call() throws RemoteException {
        // The cast requires client.service to be the fxjfqfvyynlxmkd_2 that ApiOperation stores; a
        // null service fails with NullPointerException on the next line.
        fxjfqfvyynlxmkd_2 stub = (fxjfqfvyynlxmkd_2) client.service;
        Parcel data = stub.l();
        // Write order is part of the call: version, package name, product id, product type, then a
        // null string.
        data.writeInt(apiVersion);
        data.writeString(client.context.getPackageName());
        data.writeString(productId);
        data.writeString(productType);
        data.writeString(null);
        Parcel reply = stub.r(data, GET_BUY_INTENT);
        Bundle bundle = (Bundle) qzwmctndzxfytew_2.do_(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read from it.
        reply.recycle();
        return bundle;
    }
}
