/*
 * Runnable that installs a connected ClientSession on a ServiceHost's AppContext. Under the
 * connection's lock it clears the pending flag and, unless the context is shutting down, resets
 * the old connection, stores the new session, signals the connection and flushes queued tasks.
 * Mode 0 and every other mode run the same steps and differ only in the log message and its level.
 */
package app.measurement;

import app.util.Preconditions;

public final class ServiceConnectTask implements Runnable {
  public final int mode;
  public final ClientSession client;
  public final ServiceHost connection;

  public ServiceConnectTask(ServiceHost connection, ClientSession client, int i) {
    this.mode = i;
    this.client = client;
    this.connection = connection;
  }

  private final void handleConnected() {
    synchronized (connection) {
      connection.pending = false;
      if (!connection.appContext.isShuttingDown()) {
        connection.appContext.getLogger().verboseLimiter.log("Connected to service");
        AppContext appContext = connection.appContext;
        ClientSession session = client;
        // The old connection is reset before the new client is stored. Queued tasks are flushed
        // only after onServiceConnected, so they run against the new client.
        appContext.resetConnection();
        Preconditions.checkNotNull(session);
        appContext.client = session;
        appContext.onServiceConnected();
        appContext.flushQueuedTasks();
      }
    }
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        handleConnected();
        return;
      default:
        synchronized (connection) {
          connection.pending = false;
          if (!connection.appContext.isShuttingDown()) {
            connection.appContext.getLogger().debugLimiter.log("Connected to remote service");
            AppContext appContext2 = connection.appContext;
            ClientSession client2 = client;
            appContext2.resetConnection();
            Preconditions.checkNotNull(client2);
            appContext2.client = client2;
            appContext2.onServiceConnected();
            appContext2.flushQueuedTasks();
          }
        }
        return;
    }
  }
}
