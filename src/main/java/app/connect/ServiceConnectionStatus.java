/*
 * Shared ServiceConnection for one ConnectionKey that passes each connection event on to every
 * registered client connection. state starts at 2, becomes 3 while a bind is under way and becomes
 * 1 once connected; a failed bind or a disconnection returns it to 2. A successful bind queues
 * message 1 after unbindDelayMs, and both connection callbacks cancel it. The callbacks lock the
 * manager's connections map, which ConnectionManager also holds while it changes callbacks or
 * calls bind.
 */
package app.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.bctnojgypwscxjn;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionStatus implements ServiceConnection {
    public IBinder binder;
    public final ConnectionManager broker;
    public ComponentName componentName;
    /**
     * Each key is the same client ServiceConnection as its value, so the map works as a set.
     */
    public final HashMap callbacks;
    /**
     * Result of the most recent bind attempt; ConnectionManager.bindService returns it.
     */
    public boolean bound;
    public final ConnectionKey config;
    public int state;

    public ServiceConnectionStatus(ConnectionManager connectionManager, ConnectionKey connectionKey) {
        this.broker = connectionManager;
        this.config = connectionKey;
        this.callbacks = new HashMap();
        this.state = 2;
    }

    public final void bind(String str, Executor executor) {
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later the VM policy is loosened during the bind to permit unsafe intent
        // launches, and the finally block restores the original policy.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ConnectionManager connectionManager = this.broker;
            Context context = connectionManager.context;
            // This object is the ServiceConnection the system calls back; 4225 is passed on
            // unchanged as the bind flags.
            boolean bindResult = this.broker.availabilityChecker.bindService(context, str, this.config.getIntent(context), this, 4225, executor);
            this.bound = bindResult;
            if (bindResult) {
                bctnojgypwscxjn handler = this.broker.handler;
                handler.sendMessageDelayed(handler.obtainMessage(1, this.config), this.broker.unbindDelayMs);
            } else {
                // A failed bind sets state back to 2 and unbinds this connection; an
                // IllegalArgumentException from that unbind is ignored.
                this.state = 2;
                try {
                    ConnectionManager connectionManager2 = this.broker;
                    connectionManager2.availabilityChecker.unbindService(connectionManager2.context, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName2) {
        // A binding that has died is handled exactly like a disconnection.
        onServiceDisconnected(componentName2);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName2, IBinder iBinder) {
        synchronized (this.broker.connections) {
            this.broker.handler.removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName2;
            // Clients are notified while the lock is held, and state becomes 1 only after all of
            // them have been told.
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.callbacks.values()) {
                serviceConnection.onServiceConnected(componentName2, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName2) {
        synchronized (this.broker.connections) {
            this.broker.handler.removeMessages(1, this.config);
            this.binder = null;
            this.componentName = componentName2;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.callbacks.values()) {
                serviceConnection.onServiceDisconnected(componentName2);
            }
            // Setting state to 2 lets the next bindService call for this key start a fresh bind.
            this.state = 2;
        }
    }
}
