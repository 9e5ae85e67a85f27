/*
 * A ScheduledTask with two jobs chosen by mode. Mode 0 refreshes the AppContext and, if it is
 * still connected, logs inactivity and disconnects. Any other mode only logs a warning that tasks
 * have been queued for a long time.
 */
package app.measurement;

public final class ServiceIdleTask extends ScheduledTask {
    public final int mode;
    public final AppContext service;

    public ServiceIdleTask(AppContext service, ServiceProvider provider, int mode) {
        super(provider);
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        AppContext appContext = this.service;
        switch (currentMode) {
            case 0: {
                appContext.refreshState();
                // When not connected there is nothing to disconnect, so the task returns without
                // logging.
                if (!appContext.isConnected()) return;
                appContext.getServiceBridge().info.log("Inactivity, disconnecting from the service");
                appContext.disconnect();
                return;
            }
        }
        appContext.getServiceBridge().warning.log("Tasks have been queued for a long time");
    }
}
