/*
 * Two mutable flags, both false until set.
 */
package billing;

/** Which purchases may be pending: one-time products, and prepaid subscription plans. */
public final class BillingParams {
    public boolean pendingEnabled;
    public boolean prepaidEnabled;
}
