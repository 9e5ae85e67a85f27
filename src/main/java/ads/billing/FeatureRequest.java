/*
 * Plain holder of a subscription replacement's details, read and written directly through its
 * public fields with no checks.
 */
package ads.billing;

/**
 * The replacement details of a subscription purchase (old purchase token, original external
 * transaction id, proration mode), and whether they are optional.
 */
public final class FeatureRequest {
    public boolean optional;
    public Object oldSku;
    public Object originalExternalTransactionId;
    public int prorationMode;
}
