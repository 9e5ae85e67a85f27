/*
 * A mutable holder filled field by field before a launch; object fields stay null and booleans
 * false until they are set.
 */
package billing;

/** The parameters of one billing flow launch. */
public final class FlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String obfuscatedProfileId;
    public Object subscriptionUpdateParams;
    public Object skuDetailsList;
    public boolean isOfferPersonalized;
    public Object productDetailsList;
}
