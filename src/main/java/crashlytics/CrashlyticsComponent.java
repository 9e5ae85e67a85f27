/*
 * Builds one crashlyticscore RequestContext from the app when constructed; the final field means
 * it is never replaced.
 */
package crashlytics;

import crashlyticscore.RequestContext;

import elledex.AppSettings;

/**
 * The crash reporting component of an {@link AppSettings}. AppSettings builds it on the first
 * request through this constructor.
 */
public final class CrashlyticsComponent {
    public final RequestContext requestContext;

    public CrashlyticsComponent(AppSettings app) {
        this.requestContext = new RequestContext(app);
    }
}
