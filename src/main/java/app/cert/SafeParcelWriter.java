/*
 * Abstract GmsAvailability subtype whose only declared member is the constant NONE, set to zero.
 */
package app.cert;

public abstract class SafeParcelWriter extends GmsAvailability {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
