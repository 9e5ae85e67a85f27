/*
 * Shared BillingResult constants that the billing code reports, plus fromCode for any other code
 * and message. Several constants share a response code and differ only in their debug message, so
 * branching on responseCode alone cannot tell them apart.
 */
package billing;

import ads.billing.BillingResult;

/**
 * The billing results the client reports, by situation. Response codes: 0 OK, 2 service
 * unavailable, 5 developer error, 6 error, -1 service disconnected, -2 feature not supported,
 * -3 service timeout.
 */
public abstract class AnimationEndCallback {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(2, "Billing service unavailable on device.");
    /**
     * Code 5 is shared by connecting in progress, closed client, empty purchase token and empty
     * product type; only their messages tell them apart.
     */
    public static final BillingResult CONNECTING_IN_PROGRESS = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult CLOSED_CONNECTION = new BillingResult(5, "The billing client is closed and cannot be reused.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_ERROR = new BillingResult(6, "An internal error occurred.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult EMPTY_PURCHASE_TOKEN = new BillingResult(5, "Invalid purchase token.");
    /**
     * All the -2 constants report a client feature that is missing; each names that feature in its
     * message.
     */
    public static final BillingResult CONSUME_NOT_SUPPORTED = new BillingResult(-2, "Client does not support consuming purchases.");
    public static final BillingResult QUERY_NOT_SUPPORTED = new BillingResult(-2, "Client does not support querying purchases.");
    public static final BillingResult EMPTY_QUERY = new BillingResult(5, "Product type must not be empty.");
    /** A launch attempted while the service is not connected. */
    public static final BillingResult ERROR_BREAK = SERVICE_DISCONNECTED;
    public static final BillingResult ERROR_CLASS = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult ERROR_CASE = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult ERROR_CONST = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult ERROR_SUPER = new BillingResult(-2, "Client does not support ProductDetails.");
    public static final BillingResult ERROR_FINAL = new BillingResult(-2, "Client does not support offer_id_token.");
    /** The purchase screen was launched. */
    public static final BillingResult ERROR_THIS = OK;
    public static final BillingResult ERROR_CATCH = new BillingResult(-3, "Timed out while launching the billing flow.");

    public static BillingResult fromCode(int responseCode, String debugMessage) {
        // Always returns a new instance, so the result never matches a constant by identity, even
        // with the same code and message.
        return new BillingResult(responseCode, debugMessage);
    }
}
