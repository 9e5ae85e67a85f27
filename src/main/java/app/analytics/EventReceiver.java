/*
 * Single-method callback taking an event's parameter bundle and its name.
 */
package app.analytics;

import android.os.Bundle;

/**
 * Receives analytics events as they are logged.
 */
public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
