/*
 * Carries flags fixed at construction and a product type that stays null until a caller assigns
 * it.
 */
package app.query;

/**
 * Options of a product details query: the product type ("inapp" or "subs").
 */
public final class QueryTypeOptions {
    public final int flags;
    public String productType;

    public QueryTypeOptions(int flags) {
        this.flags = flags;
    }
}
