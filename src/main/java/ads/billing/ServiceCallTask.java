/*
 * Each instance makes one raw binder transaction to the billing service and routes the parsed
 * reply back through client.handler, so listeners run on the handler's thread, never on the
 * executor's. call switches on kind, and a non-zero response code is also passed to
 * client.updateRequest before the listener is told. callService writes the API version, the
 * package name, two string arguments and a bundle into the request. responseCode and resultOf turn
 * a missing reply into code 6 or the service error result.
 */
package ads.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.emoji2.text.djznqxaaewuuign_2;

import app.billing.PurchaseCallback;

import billing.AnimationEndCallback;
import billing.ConfigFlags;
import billing.StoreProduct;

import callbacks.ConsumeResponseListener;
import callbacks.PrebidDealData;

import com.google.android.gms.internal.play_billing.fxjfqfvyynlxmkd_2;
import com.google.android.gms.internal.play_billing.qzwmctndzxfytew_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One call to the connected billing service, run on the client's executor; the result goes to
 * the listener on the client's main handler. Kind 1 queries product details (request: TaskTarget),
 * kind 2 queries the owned purchases (request: the product type), kind 4 consumes a purchase
 * (request: the consume parameters).
 */
public final class ServiceCallTask implements Callable {
    /** Transaction codes of the billing service calls made here. */
    public static final int GET_PRODUCT_DETAILS = 10;
    public static final int GET_PURCHASES = 11;
    public static final int CONSUME_PURCHASE = 12;
    /**
     * Written first in every request parcel by callService.
     */
    public static final int API_VERSION = 17;

    public final BillingServiceClient client;
    public final Object request;
    /**
     * Cast to the listener type matching kind only inside the posted lambda, so a mismatched
     * listener fails on the handler thread, not in call.
     */
    public final Object listener;
    /**
     * Selects the branch of call; any value other than 1 and 2 is handled as a consume.
     */
    public final int kind;

    public ServiceCallTask(BillingServiceClient client, Object request, Object listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object call() throws RemoteException {
        switch (kind) {
            case 1: {
                Bundle reply = callService(GET_PRODUCT_DETAILS, ((TaskTarget) request).getProductType(), null, new Bundle());
                BillingResult result = resultOf(reply);
                ArrayList products = new ArrayList();
                ArrayList<String> details = reply == null ? null : reply.getStringArrayList("DETAILS_LIST");
                // Details are parsed only on success; one malformed JSON entry turns the whole
                // result into the service error and drops every product parsed so far, so the
                // listener sees either all products or none.
                if (result.responseCode == 0 && details != null) {
                    for (String detail : details) {
                        try {
                            products.add(new StoreProduct(detail));
                        } catch (org.json.JSONException e) {
                            result = AnimationEndCallback.SERVICE_ERROR;
                            products.clear();
                            break;
                        }
                    }
                }
                if (result.responseCode != 0) {
                    client.updateRequest(ConfigFlags.createOperation(23, 7, result));
                }
                // Copied into an effectively final local because result may be reassigned above
                // and the lambda cannot capture it.
                BillingResult reported = result;
                client.handler.post(() -> ((PrebidDealData) listener).onPurchasesResult(reported, products));
                return null;
            }
            case 2: {
                String type = (String) request;
                ArrayList purchases = new ArrayList();
                String continuationToken = null;
                Bundle reply;
                // Purchases come in pages; each reply names the next page, if any.
                do {
                    reply = callService(GET_PURCHASES, type, continuationToken, new Bundle());
                    // A failing page stops the loop, but purchases from earlier pages are kept and
                    // still delivered along with the failing result.
                    if (responseCode(reply) != 0) {
                        break;
                    }
                    List found = OverlayReceiver.readPurchases(reply);
                    if (found != null) {
                        purchases.addAll(found);
                    }
                    // An empty token is treated like a missing one; both end the loop after this
                    // page, e.g. tokens "a" then null fetch two pages.
                    continuationToken = reply.getString("INAPP_CONTINUATION_TOKEN");
                } while (continuationToken != null && !continuationToken.isEmpty());
                // The result reflects only the last reply: the failing one, or the final page when
                // every page succeeded.
                BillingResult result = resultOf(reply);
                if (result.responseCode != 0) {
                    client.updateRequest(ConfigFlags.createOperation(23, 9, result));
                }
                client.handler.post(() -> ((PurchaseCallback) listener).handlePurchasesResult(result, purchases));
                return null;
            }
            default: {
                Bundle reply = callService(CONSUME_PURCHASE, ((djznqxaaewuuign_2) request).private_, null, new Bundle());
                BillingResult result = resultOf(reply);
                if (result.responseCode != 0) {
                    client.updateRequest(ConfigFlags.createOperation(23, 3, result));
                }
                client.handler.post(() -> ((ConsumeResponseListener) listener).onConsumeResponse(result));
                return null;
            }
        }
    }

    /** Sends the call with the app's package name and returns the service's reply bundle. */
    private Bundle callService(int code, String first, String second, Bundle extras) throws RemoteException {
        fxjfqfvyynlxmkd_2 stub = (fxjfqfvyynlxmkd_2) client.service;
        // The write order (version, package, first, second, then 1 marking a present bundle
        // followed by the bundle) must match what the service reads for this transaction code.
        Parcel data = stub.l();
        data.writeInt(API_VERSION);
        data.writeString(client.context.getPackageName());
        data.writeString(first);
        data.writeString(second);
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        Parcel reply = stub.r(data, code);
        Bundle bundle = (Bundle) qzwmctndzxfytew_2.do_(reply, Bundle.CREATOR);
        // Recycled once the bundle has been read from it, so the reply parcel must not be touched
        // after this point.
        reply.recycle();
        return bundle;
    }

    private static int responseCode(Bundle reply) {
        // A missing reply and a reply without RESPONSE_CODE both count as code 6.
        return reply == null ? 6 : reply.getInt("RESPONSE_CODE", 6);
    }

    private static BillingResult resultOf(Bundle reply) {
        // A null reply maps to the shared service error result rather than a fresh code-6 result.
        return reply == null ? AnimationEndCallback.SERVICE_ERROR
                : new BillingResult(responseCode(reply), reply.getString("DEBUG_MESSAGE", ""));
    }
}
