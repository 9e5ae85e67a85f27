/*
 * Keeps the list given to setProducts as passed; the list is null until setProducts is called.
 */
package app.broadcast;

import java.util.List;

/**
 * The products a product details query covers.
 */
public final class ProductListBuilder {
    public List products;

    public ProductListBuilder(Object unused) {
    }

    public final void setProducts(List products) {
        this.products = products;
    }
}
