/*
 * Parses a JSON product description once, in the constructor, into final fields. It also builds
 * SubscriptionOffer objects for the subscription offers and the one-time purchase offer.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A product's details as the billing service describes it in JSON. */
public final class StoreProduct {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    /** Null for products without subscription offers. */
    public final List subscriptionOffers;
    public final SubscriptionOffer oneTimePurchaseOffer;

    public StoreProduct(String details) throws JSONException {
        // Throws JSONException for text that is not a JSON object, so no StoreProduct is built
        // from bad details.
        json = new JSONObject(details);
        // optString gives an empty string for a missing key, so these four string fields are never
        // null.
        productId = json.optString("productId");
        productType = json.optString("type");
        skuDetailsToken = json.optString("skuDetailsToken");
        serializedDocId = json.optString("serializedDocid");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        // An absent key gives null while an empty array gives an empty list, so callers can tell
        // no offers apart from zero offers.
        if (offers == null) {
            subscriptionOffers = null;
        } else {
            subscriptionOffers = new ArrayList();
            for (int i = 0; i < offers.length(); i++) {
                // getJSONObject throws on an element that is not an object, which fails the whole
                // constructor.
                subscriptionOffers.add(new SubscriptionOffer(offers.getJSONObject(i)));
            }
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        // The one-time offer reuses the SubscriptionOffer parser and is null when its key is
        // absent.
        oneTimePurchaseOffer = oneTime == null ? null : new SubscriptionOffer(oneTime);
    }

    public final SubscriptionOffer getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOffer;
    }

    /** The subscription offers. */
    public final List getSkus() {
        return subscriptionOffers;
    }
}
