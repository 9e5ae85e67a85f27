/*
 * Runnable that delivers one parcel to the measurement service bound on an AppContext. The
 * constructor that is used fixes taskType: the ConditionalUserProperty one sets 0 and the
 * ConditionalEventParcel one sets 1. run reads the client's current service. If none is bound, it
 * logs that the data is discarded and stops. Otherwise it requires a non-null origin, dispatches
 * the value (or null when the flag is set), and unbinds the service right after.
 */
package app.measurement;

import app.util.Preconditions;
import parcel.SimpleParcelable;

public final class EventTask implements Runnable {
    public final int taskType;
    public final AppContext client;
    /**
     * When true, run passes null instead of value to dispatch, so only origin reaches the service.
     */
    public final boolean email;
    public final ConditionalProperty origin;
    public Object payload;
    public final SimpleParcelable value;

    /**
     * Builds a type-0 task whose value run casts back to ConditionalUserProperty.
     */
    public EventTask(AppContext client, ConditionalProperty origin, boolean email, ConditionalUserProperty conditionalUserProperty, String str) {
        this.taskType = 0;
        this.origin = origin;
        this.email = email;
        this.value = conditionalUserProperty;
        this.client = client;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        SimpleParcelable noValue = null;
        boolean clearValue = this.email;
        ConditionalProperty origin = this.origin;
        SimpleParcelable value = this.value;
        AppContext client = this.client;
        switch (taskType) {
            case 0:
                IMeasurementService serviceTest = client.service;
                // With no bound service nothing is retried; the task ends after logging.
                if (serviceTest == null) {
                    client.getServiceBridge().logSink.error("Discarding data. Failed to send event to service");
                } else {
                    Preconditions.checkNotNull(origin);
                    if (!clearValue) {
                        noValue = (ConditionalUserProperty) value;
                    }
                    // Dispatch happens before unbindService, so the service is still bound when
                    // the parcel is sent.
                    client.dispatch(serviceTest, noValue, origin);
                    client.unbindService();
                }
                return;
            // Any non-zero type lands here and casts value to ConditionalEventParcel; a value of
            // another type would throw ClassCastException.
            default:
                IMeasurementService serviceTest2 = client.service;
                if (serviceTest2 == null) {
                    client.getServiceBridge().logSink.error("Discarding data. Failed to send conditional user property to service");
                } else {
                    Preconditions.checkNotNull(origin);
                    if (!clearValue) {
                        noValue = (ConditionalEventParcel) value;
                    }
                    client.dispatch(serviceTest2, noValue, origin);
                    client.unbindService();
                }
                return;
        }
    }

    /**
     * Builds a type-1 task, handled by the default branch of run.
     */
    public EventTask(AppContext client, ConditionalProperty origin, boolean email, ConditionalEventParcel conditionalEventParcel, ConditionalEventParcel otherParcel) {
        this.taskType = 1;
        this.origin = origin;
        this.email = email;
        this.value = conditionalEventParcel;
        this.client = client;
    }
}
