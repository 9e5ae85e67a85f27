/*
 * Keeps one bound service connection for messenger requests and tracks its life in an int state: 0
 * unbound, 1 after bindService is issued, 2 where new calls are followed by an executor task and
 * idle unbinding happens, 3 unbinding, 4 finished. sendRequest queues each call and starts the
 * bind from state 0. failAll fails every queued and waiting call with one shared IpcException and
 * moves to 4. unbindIfIdle unbinds once state 2 has nothing queued or waiting. Service callbacks
 * only post tasks to the owner's executor, which must be a ScheduledExecutorService.
 */
package app.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import app.common.StateNotifier;
import app.gif.MessageCallback;
import app.stats.ConnectionTracker;
import app.util.Preconditions;

import com.google.android.gms.internal.ads.bctnojgypwscxjn;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessengerIpcClient implements ServiceConnection {
  /**
   * Supplies the Context used for binding and the executor, which is cast to
   * ScheduledExecutorService wherever it is used.
   */
  public final RequestContext owner;
  public app.messaging.ConditionalUserProperty callback;
  public int state;
  public final Messenger messenger;
  /**
   * Calls accepted by sendRequest; failAll fails and clears them.
   */
  public final ArrayDeque pendingRequests;
  /**
   * Calls keyed by int; failAll fails and clears them together with the queue, and unbindIfIdle
   * waits until this is empty.
   */
  public final SparseArray pendingResponses;

  public MessengerIpcClient(RequestContext ctxt) {
    this.owner = ctxt;
    state = 0;
    // Replies arrive on the main looper through a MessageCallback bound to this client.
    messenger = new Messenger(new bctnojgypwscxjn(Looper.getMainLooper(),
        new MessageCallback(1, this), 2));
    pendingRequests = new ArrayDeque();
    pendingResponses = new SparseArray();
  }

  public final synchronized void failWithMessage(int requestId, String msg) {
    failAll(msg, null);
  }

  public final synchronized void unbindIfIdle() {
    // Only a client in state 2 with no queued and no waiting calls unbinds; otherwise this does
    // nothing.
    if (state == 2 && pendingRequests.isEmpty() && pendingResponses.size() == 0) {
      Log.isLoggable("MessengerIpcClient", 2);
      // State moves to 3 before unbinding, so a later sendRequest returns false instead of queuing
      // on a connection being torn down.
      state = 3;
      ConnectionTracker.getInstance().unbindService((Context) this.owner.context, (ServiceConnection) this);
    }
  }

  public final synchronized void failAll(String msg, SecurityException e) {
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      String debug = "Disconnected: " + msg;
    }

    // States 1 and 2 take the same path. State 3 only records the end. State 0 is an error because
    // nothing has been bound yet.
    switch (state) {
      case 0:
        throw new IllegalStateException();
      case 1:
        Log.isLoggable("MessengerIpcClient", 2);
        state = 4;
        ConnectionTracker.getInstance().unbindService((Context) owner.context, (ServiceConnection) this);
        // One exception object is shared by every failed call.
        IpcException e2 = new IpcException(msg, (Throwable) e);

        Iterator iter = pendingRequests.iterator();
        while (iter.hasNext()) {
          ((PendingCall) iter.next()).fail((IpcException) e2);
        }
        pendingRequests.clear();

        for (int i = 0; i < pendingResponses.size(); ++i) {
          ((PendingCall) pendingResponses.valueAt(i)).fail((IpcException) e2);
        }
        pendingResponses.clear();
        break;
      case 2:
        Log.isLoggable("MessengerIpcClient", 2);
        state = 4;
        ConnectionTracker.getInstance().unbindService((Context) owner.context, (ServiceConnection) this);
        e2 = new IpcException(msg, (Throwable) e);

        iter = pendingRequests.iterator();
        while (iter.hasNext()) {
          ((PendingCall) iter.next()).fail((IpcException) e2);
        }
        pendingRequests.clear();

        for (int i = 0; i < pendingResponses.size(); ++i) {
          ((PendingCall) pendingResponses.valueAt(i)).fail((IpcException) e2);
        }
        pendingResponses.clear();
        break;
      // No calls are failed and no unbind is issued here; the client just becomes final.
      case 3:
        state = 4;
        // fall through
      case 4:
        break;
    }
  }

  public final synchronized boolean sendRequest(TypedMessage cm) {
    switch (state) {
      case 0:
        // The call is queued before binding, so a bind failure below, which goes through failAll
        // in state 1, fails this call too.
        pendingRequests.add(cm);
        Preconditions.checkState(state == 0);
        Log.isLoggable("MessengerIpcClient", 2);
        state = 1;
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
        intent.setPackage("com.google.android.gms");
        try {
          if (!ConnectionTracker.getInstance()
              .bindService((Context) owner.context, intent, (ServiceConnection) this, 1)) {
            // This returns true even on failure: the call was accepted and has already been failed
            // through failAll.
            failWithMessage(0, "Unable to bind to service");
            return true;
          }
        } catch (SecurityException e) {
          failAll("Unable to bind to service", (SecurityException) e);
          return true;
        }
        ScheduledExecutorService fixedRateExecutor =
            (ScheduledExecutorService) owner.executor;
        BindWatchdog task = new BindWatchdog(this, 1);
        // After a successful bind request, a BindWatchdog with argument 1 runs 30 seconds later.
        fixedRateExecutor.schedule(
            task, /* delay= */ 30, TimeUnit.SECONDS);
        return true;
      case 1:
        pendingRequests.add(cm);
        return true;
      case 2:
        pendingRequests.add(cm);
        ScheduledExecutorService fixedRateExecutor2 = (ScheduledExecutorService) owner.executor;
        // With state 2, the new call is followed by a BindWatchdog with argument 0 posted to the
        // executor rather than run on the caller's thread.
        fixedRateExecutor2.execute(new BindWatchdog(this, 0));
        return true;
      case 3:
      case 4:
        // States 3 and 4 leave the call unqueued, and false tells the caller it was not accepted.
        return false;
    }
    return false;
  }

  @Override
  public final void onServiceConnected(ComponentName service, IBinder binder) {
    Log.isLoggable("MessengerIpcClient", 2);
    ScheduledExecutorService fixedRateExecutor2 = (ScheduledExecutorService) owner.executor;
    // The binder is handed to a StateNotifier on the executor, keeping the binder callback short
    // and outside this object's lock.
    fixedRateExecutor2.execute(new StateNotifier(this, binder, 18));
  }

  @Override
  public final void onServiceDisconnected(ComponentName service) {
    Log.isLoggable("MessengerIpcClient", 2);
    ScheduledExecutorService fixedRateExecutor2 = (ScheduledExecutorService) owner.executor;
    // Disconnection is likewise handled on the executor, by a BindWatchdog with argument 2.
    fixedRateExecutor2.execute(new BindWatchdog(this, 2));
  }
}
