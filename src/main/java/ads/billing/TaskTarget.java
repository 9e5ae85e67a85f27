/*
 * Wraps the product list of a details query and reads the product type from its first entry.
 */
package ads.billing;

import app.broadcast.ProductListBuilder;

/** What a product details query asks for: the products of one type. */
public final class TaskTarget {
    public final ProductListBuilder products;

    public TaskTarget(ProductListBuilder products) {
        this.products = products;
    }

    /** The type ("inapp" or "subs") of the products asked for. */
    public final String getProductType() {
        // Only the first entry's value is read, so all listed products are taken to share one
        // type.
        return ((KeyValue) products.products.get(0)).value;
    }
}
