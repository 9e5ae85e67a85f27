/*
 * Process-wide static state shared across classes: an enabled flag, an active counter and a lock
 * object.
 */
package app.connect;

public abstract class ClientGlobals {
    public static boolean enabled = false;
    public static int activeCount = 0;
    public static final Object LOCK = new Object();
}
