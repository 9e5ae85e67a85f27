/*
 * Mutable holder of replacement details for a purchase.
 */
package params;

/**
 * How a purchase replaces an earlier subscription: the old purchase's token, the replacement
 * (proration) mode, and the original external transaction id.
 */
public final class ReplacementParams {
    /**
     * Set after construction; stays null until assigned.
     */
    public Object oldPurchaseToken;
    public int replacementMode;
    public Object originalTransactionId;

    /**
     * Only the mode is set here; the token and the transaction id start as null.
     */
    public ReplacementParams(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
