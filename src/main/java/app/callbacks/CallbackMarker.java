/*
 * Single-method callback that receives an event's parameters as a Bundle.
 */
package app.callbacks;

import android.os.Bundle;

/**
 * Forwards a crash-report event to analytics.
 */
public interface CallbackMarker {
    void forwardToAnalytics(Bundle params);
}
