/*
 * Mutable pair of product id and type; a new instance starts with a null id and type 0.
 */
package products;

/** A product the app sells: its id, and type 1 for in-app or anything else for subscription. */
public final class SkuDefinition {
    public String sku;
    public int type;
}
