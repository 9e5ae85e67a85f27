/*
 * Runnable that sends one user attribute to the client's bound measurement service and then
 * unbinds. If no service is bound, it logs that the data is discarded. When email is true, null is
 * dispatched in place of the property.
 */
package app.measurement;

import app.util.Preconditions;

public final class UserPropertySetTask implements Runnable {
    public final AppContext client;
    public final boolean email;
    public final ConditionalProperty origin;
    public final UserAttributeParcel property;

    public UserPropertySetTask(AppContext client, ConditionalProperty origin, boolean email, UserAttributeParcel property) {
        this.origin = origin;
        this.email = email;
        this.property = property;
        this.client = client;
    }

    @Override
    public final void run() {
        AppContext client = this.client;
        IMeasurementService service = client.service;
        if (service == null) {
            client.getServiceBridge().logSink.error("Discarding data. Failed to set user property");
            return;
        }
        ConditionalProperty origin = this.origin;
        // Origin must be non-null even when the property itself is replaced by null.
        Preconditions.checkNotNull(origin);
        client.dispatch(service, this.email ? null : this.property, origin);
        // Unbinding follows dispatch, so the service stays bound for the send.
        client.unbindService();
    }
}
