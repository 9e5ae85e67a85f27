/*
 * Parses one offer object into final fields, with its pricing phases wrapped in order as
 * GestureState objects inside a PricingPhases holder.
 */
package billing;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** An offer of a product: its base plan, optional offer id, token and pricing phases. */
public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(JSONObject json) {
        basePlanId = json.optString("basePlanId");
        String id = json.optString("offerId");
        // A missing or empty offerId is stored as null, so callers test for null rather than an
        // empty string.
        offerId = id.isEmpty() ? null : id;
        // The token is read from the key offerIdToken and is an empty string when that key is
        // missing.
        offerToken = json.optString("offerIdToken");
        ArrayList phases = new ArrayList();
        JSONArray array = json.optJSONArray("pricingPhases");
        // A missing array leaves the list empty, so pricingPhases is never null.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject phase = array.optJSONObject(i);
                // Elements that are not objects are skipped rather than failing, unlike the offer
                // list in StoreProduct.
                if (phase != null) {
                    phases.add(new GestureState(phase));
                }
            }
        }
        pricingPhases = new PricingPhases(phases);
    }

    public final String getSkuId() {
        return basePlanId;
    }

    public final PricingPhases getPricingPhases() {
        return pricingPhases;
    }

    /** The offer id, set only for offers other than the base plan, such as intro offers. */
    public final String getIntroPricing() {
        return offerId;
    }

    /** The pricing phases in order. */
    public static final class PricingPhases {
        public final ArrayList phases;

        public PricingPhases(ArrayList phases) {
            // Keeps the caller's list itself, so later changes to that list show through
            // getPhases.
            this.phases = phases;
        }

        public final ArrayList getPhases() {
            return phases;
        }
    }
}
