// Stand-in for the Play billing Purchase: a purchase as the store reports it, its JSON (do_,
// parsed in for_) and signature.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class Purchase {
    public final String do_;
    public final JSONObject for_;
    public final String signature;

    public Purchase(String json, String signature) throws JSONException {
        this.do_ = json;
        this.signature = signature;
        this.for_ = new JSONObject(json);
    }

    /** The JSON's purchaseState; 1 (purchased) when it has none. */
    public int getPurchaseState() {
        // This stub returns the raw JSON value, while the billing library maps 4 to PENDING (2)
        // and any other value to PURCHASED (1).
        return for_.optInt("purchaseState", 1);
    }

    /** The purchased product ids: productIds, or the single productId. */
    public ArrayList getSkus() {
        ArrayList skus = new ArrayList();
        JSONArray ids = for_.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (for_.has("productId")) {
            skus.add(for_.optString("productId"));
        }
        return skus;
    }

    public String getPurchaseToken() {
        return for_.optString("purchaseToken");
    }
}
