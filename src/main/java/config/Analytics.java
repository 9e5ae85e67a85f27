/*
 * Holds one string constant; reflective reads depend on the field keeping its name.
 */
package config;

/** Build facts of the billing client; BillingServiceClient reads VERSION_NAME reflectively. */
public final class Analytics {
    public static final String VERSION_NAME = "7.0.0";
}
