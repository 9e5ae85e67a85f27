/*
 * Reads one pricing phase from its JSON object on every call; missing keys give an empty string or
 * 0 instead of throwing.
 */
package billing;

import org.json.JSONObject;

/** One pricing phase of a subscription offer. */
public final class GestureState {
    public final JSONObject json;

    public GestureState(JSONObject json) {
        this.json = json;
    }

    /** The billing period, such as P1M; the upgrade screen turns it into "1 Month" or "per month". */
    public final String getFormattedPrice() {
        return json.optString("billingPeriod");
    }

    public final long getPriceAmountMicros() {
        // Micros are millionths of the currency unit, so a price of 4.99 is 4990000.
        return json.optLong("priceAmountMicros");
    }

    public final String getPriceCurrencyCode() {
        return json.optString("priceCurrencyCode");
    }

    /** The price as the store shows it, such as $4.99 or Free. */
    public final String getPriceLabel() {
        return json.optString("formattedPrice");
    }
}
