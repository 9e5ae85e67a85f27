package billing;

import org.json.JSONObject;

/** One pricing phase of a subscription offer. */
public final class GestureState {
    public final JSONObject json;

    public GestureState(JSONObject json) {
        this.json = json;
    }

    public final String getFormattedPrice() {
        return json.optString("formattedPrice");
    }

    public final long getPriceAmountMicros() {
        return json.optLong("priceAmountMicros");
    }

    public final String getPriceCurrencyCode() {
        return json.optString("priceCurrencyCode");
    }

    /** The billing period, such as P1M. */
    public final String getPriceLabel() {
        return json.optString("billingPeriod");
    }
}
