/*
 * Keeps a reference to its owning DelayedTaskService, fixed at construction, so code that holds
 * this part can reach the service.
 */
package properties;

import app.measurement.DelayedTaskService;

/** The conditional user property part of a {@link DelayedTaskService}; it only keeps its owner. */
public final class ConditionalUserProperty {
    public final DelayedTaskService service;

    public ConditionalUserProperty(DelayedTaskService service) {
        this.service = service;
    }
}
