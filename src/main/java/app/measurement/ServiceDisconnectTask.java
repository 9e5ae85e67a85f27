/*
 * Runs one of two disconnect actions on the host's AppContext, chosen by mode. Mode 0 clears the
 * connection and notifies of the disconnect. Any other mode disconnects the service. If a
 * connection is still set, it then clears it, logs a warning, disconnects again and resets the
 * binding.
 */
package app.measurement;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final int mode;
    public final ServiceHost host;

    public ServiceDisconnectTask(ServiceHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AppContext appContext = host.appContext;
                appContext.connection = null;
                appContext.notifyDisconnected();
                break;
            default:
                AppContext context = host.appContext;
                // This component name is used only to identify the service in the warning log.
                ComponentName serviceName = new ComponentName(host.appContext.getContext(), "com.google.android.gms.measurement.AppMeasurementService");
                context.disconnectService();
                if (context.connection != null) {
                    context.connection = null;
                    LogData logger = context.getServiceBridge().logger;
                    logger.warn(serviceName, "Disconnected from device MeasurementService");
                    context.disconnectService();
                    context.resetBinding();
                }
                break;
        }
    }
}
