/*
 * Holds the request context of the crash-report core that breadcrumb log lines are written
 * against; the class only stores it.
 */
package app.events;

import crashlyticscore.RequestContext;

/**
 * Turns breadcrumbs into log lines of the crash-report core.
 */
public final class BreadcrumbHandler {
    public final RequestContext requestContext;

    public BreadcrumbHandler(RequestContext requestContext) {
        this.requestContext = requestContext;
    }
}
