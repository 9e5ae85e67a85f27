/*
 * Callback contract that receives one named event with its time, parameters and origin.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long eventTime, Bundle params, String eventName, String origin);
}
