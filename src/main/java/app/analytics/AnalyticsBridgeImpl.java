/*
 * Forwards each event's name and parameters to Analytics.logEvent and drops the origin argument.
 */
package app.analytics;

import android.os.Bundle;

import analytics.Analytics;

/**
 * Passes events on to the app's analytics; the origin only names the component that sent them.
 */
public final class AnalyticsBridgeImpl implements AnalyticsBridge {
    public final void logEvent(Bundle params, String origin, String name) {
        Analytics.logEvent(params, name);
    }
}
