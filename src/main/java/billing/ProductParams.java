/*
 * Copies a chosen product and its offer token out of a builder into two final fields. The
 * builder's product is cast to StoreProduct, so any other object there throws ClassCastException.
 */
package billing;

import com.google.android.gms.internal.measurement.ugrpspicdjfynnr_2;

/** A product to buy, with the token of the offer chosen. */
public final class ProductParams {
    public final StoreProduct productDetails;
    public final String offerToken;

    public ProductParams(ugrpspicdjfynnr_2 builder) {
        this.productDetails = (StoreProduct) builder.private_;
        this.offerToken = builder.abstract_;
    }
}
