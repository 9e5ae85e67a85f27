/*
 * Runs one step against an AppContext's bound service. With no service bound it logs a message
 * that depends on kind; otherwise it only marks the service as used.
 */
package app.measurement;

/**
 * Work for the bound measurement service: kind 0 tells it that the DMA consent settings changed,
 * any other kind that the app's state should be refreshed. Both only mark the service as used:
 * the service reads the stored settings itself.
 */
public final class ServiceRunnable implements Runnable {
    public final AppContext client;
    public final int kind;

    public ServiceRunnable(AppContext client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (client.service == null) {
            // Kind 0 logs the consent message. Every other kind, such as 1, logs the app update
            // message.
            client.getServiceBridge().errorLimiter.log(kind == 0
                    ? "Failed to send consent settings to service"
                    : "Failed to send app update to service");
            return;
        }
        client.onServiceUsed();
    }
}
