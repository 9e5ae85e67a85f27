// Stand-in for the Play Store's in-app billing service (package com.android.vending), the binder
// that the app's billing client binds to with "com.android.vending.billing.InAppBillingService.BIND".
// It supports in-app products and subscriptions, offers no product and owns no purchase; only a
// test's own call gives it a product (setProductForTest). Calls, by transaction code:
// 1 is billing supported: 0 (ok);
// 3 and 8 buy intent: ok with BUY_INTENT, the store's purchase screen, for an offered product,
//   else 4 (item unavailable);
// 10 product details: ok, DETAILS_LIST the offered products of the type;
// 11 purchases: ok, INAPP_PURCHASE_DATA_LIST and INAPP_DATA_SIGNATURE_LIST of the type;
// 12 consume: ok.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class InAppBillingService extends Binder {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";

    /** Product details JSON, each with its "type". */
    private static final ArrayList<String> products = new ArrayList<>();
    /** {type, purchase JSON, signature}. */
    private static final ArrayList<String[]> purchases = new ArrayList<>();

    public final Context context;

    public InAppBillingService(Context context) {
        this.context = context;
    }

    /** For tests: the store offers this product (its details JSON carries productId and type). */
    public static synchronized void setProductForTest(String productDetailsJson) {
        products.add(productDetailsJson);
    }

    /** For tests: back to no product and no purchase. */
    public static synchronized void resetForTest() {
        products.clear();
        purchases.clear();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                // This stub always answers 0 (ok), whatever API version and type are asked for;
                // the Play Store answers 3 (billing unavailable) for ones it does not support.
                reply.writeInt(0);
                return true;
            }
            case 3:
            case 8: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String productId = data.readString();
                String type = data.readString();
                writeBundle(reply, buyIntent(productId, type));
                return true;
            }
            case 10: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String type = data.readString();
                // This stub never reads the requested product id list that follows, so it returns
                // every offered product of the type; the Play Store returns only the requested
                // ones.
                writeBundle(reply, productDetails(type));
                return true;
            }
            case 11: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String type = data.readString();
                writeBundle(reply, ownedPurchases(type));
                return true;
            }
            case 12: {
                data.enforceInterface(DESCRIPTOR);
                // This stub reports ok for any token; the Play Store answers 8 (item not owned)
                // for a purchase the user does not own.
                writeBundle(reply, result(0));
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }

    private static Bundle result(int responseCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        bundle.putString("DEBUG_MESSAGE", "");
        return bundle;
    }

    private static synchronized ArrayList<String> productsOf(String type) {
        ArrayList<String> found = new ArrayList<>();
        for (String product : products) {
            try {
                if (new JSONObject(product).optString("type").equals(type)) {
                    found.add(product);
                }
            } catch (JSONException e) {
                // A product a test wrote badly is not offered.
            }
        }
        return found;
    }

    private Bundle buyIntent(String productId, String type) {
        for (String product : productsOf(type)) {
            if (productId != null && productId.equals(productIdOf(product))) {
                Bundle bundle = result(0);
                Intent purchaseScreen = new Intent(ACTION_PURCHASE).setPackage("com.android.vending")
                        .putExtra("productId", productId).putExtra("type", type);
                bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
                return bundle;
            }
        }
        return result(4);
    }

    private static String productIdOf(String product) {
        try {
            return new JSONObject(product).optString("productId");
        } catch (JSONException e) {
            return null;
        }
    }

    private static Bundle productDetails(String type) {
        Bundle bundle = result(0);
        bundle.putStringArrayList("DETAILS_LIST", productsOf(type));
        return bundle;
    }

    private static synchronized Bundle ownedPurchases(String type) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String[] purchase : purchases) {
            if (purchase[0].equals(type)) {
                data.add(purchase[1]);
                signatures.add(purchase[2]);
            }
        }
        Bundle bundle = result(0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }
}
