package app.receiver;

import android.content.BroadcastReceiver;

/**
 * Receiver for broadcasts from this app only; it is registered as not exported.
 */
public abstract class LocalReceiver extends BroadcastReceiver {
}
