/*
 * Static factories for billing log events. createOperation copies the result's response code and
 * debug message, so a null result throws NullPointerException.
 */
package billing;

import ads.billing.BillingResult;

import com.google.android.gms.internal.play_billing.dqmmojkhpeuchye_2;
import com.google.android.gms.internal.play_billing.vvueijtdsjroyae_2;

/** Builds the events the billing client logs. */
public abstract class ConfigFlags {
    /** A failed operation: why (reason), which operation, and the result reported. */
    public static vvueijtdsjroyae_2 createOperation(int reason, int operation, BillingResult result) {
        return new vvueijtdsjroyae_2(reason, operation, result.responseCode, result.debugMessage);
    }

    /** A successful operation of the given kind. */
    public static dqmmojkhpeuchye_2 createResult(int operation) {
        // Success events carry only the operation, with no code or message.
        return new dqmmojkhpeuchye_2(operation);
    }
}
