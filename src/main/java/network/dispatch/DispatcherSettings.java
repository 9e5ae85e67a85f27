/*
 * Holds the executor, backend registry, work scheduler, conditional property and tracker passed to
 * its constructor in final fields, with no further logic.
 */
package network.dispatch;

import app.transport.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import operations.ApiOperation;

import properties.ConditionalProperty;

import scheduling.WorkScheduler;

import tracking.Tracker;

public final class DispatcherSettings implements ServiceMarker {
    /**
     * Shared by all instances; it logs under ApiOperation's class name, not this class's.
     */
    public static final Logger LOGGER = Logger.getLogger(ApiOperation.class.getName());
    public final BackendRegistry backendRegistry;
    public final ConditionalProperty conditionalProperty;
    public final WorkScheduler workScheduler;
    public final Executor executor;
    public final Tracker tracker;

    public DispatcherSettings(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, ConditionalProperty conditionalProperty, Tracker tracker) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.conditionalProperty = conditionalProperty;
        this.tracker = tracker;
    }
}
