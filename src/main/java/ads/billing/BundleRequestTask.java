/*
 * Makes one remote call on the client's service and returns the reply as a Bundle. call writes
 * apiVersion, the package name, type, purchaseToken, a null string, a presence flag and params
 * into a Parcel. It passes that Parcel to the stub's r with 8 and reads a Bundle from the reply
 * Parcel.
 */
package ads.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.bbfpiwefnqlvndt_2;
import com.google.android.gms.internal.play_billing.fxjfqfvyynlxmkd_2;
import com.google.android.gms.internal.play_billing.qzwmctndzxfytew_2;

import billing.FlowParams;

import java.util.concurrent.Callable;

/**
 * A Callable that makes a billing service call and returns the resulting Bundle.
 */
public final class BundleRequestTask implements Callable {
    public final int apiVersion;
    public final String type;
    public final String purchaseToken;
    public final Bundle params;

    public final BillingServiceClient client;

    public BundleRequestTask(BillingServiceClient billingServiceClient, int apiVersion, String type, String purchaseToken, FlowParams flowParams, Bundle params) {
        this.client = billingServiceClient;
        this.apiVersion = apiVersion;
        this.type = type;
        this.purchaseToken = purchaseToken;
        this.params = params;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingServiceClient billingServiceClient = this.client;
        int apiVersion = this.apiVersion;
        String type = this.type;
        String purchaseToken = this.purchaseToken;
        Bundle params = this.params;
        // The volatile service is read when call runs, not when the task is built, and the cast
        // assumes it is a fxjfqfvyynlxmkd_2.
        bbfpiwefnqlvndt_2 service = billingServiceClient.service;
        String packageName = billingServiceClient.context.getPackageName();
        fxjfqfvyynlxmkd_2 stub = (fxjfqfvyynlxmkd_2) service;
        Parcel data = stub.l();
        // The receiving side reads arguments in write order, so reordering these writes changes
        // the meaning of the call.
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(purchaseToken);
        data.writeString(null);
        int marker = qzwmctndzxfytew_2.do_;
        // The 1 marks that a non-null Bundle follows; params must be non-null or writeToParcel
        // throws.
        data.writeInt(1);
        params.writeToParcel(data, 0);
        Parcel reply = stub.r(data, 8);
        Bundle bundle = (Bundle) qzwmctndzxfytew_2.do_(reply, Bundle.CREATOR);
        // The reply is recycled once the Bundle has been read from it, so it must not be used
        // afterwards.
        reply.recycle();
        return bundle;
    }
}
