package app.analytics;

/**
 * Where other components hand analytics events.
 */
public interface AnalyticsBridge {
}
