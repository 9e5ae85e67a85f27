/*
 * Sends request bundles to the com.google.android.gms package and returns a task that completes
 * when a reply with the matching id is handed to completeRequest. sendRequest gives each request a
 * fresh id and registers its completion source in pendingRequests. It then delivers the intent
 * through a known Messenger when one is set, or else by broadcast or service start. A job
 * scheduled for 30 seconds later holds the source. TimeoutCanceller removes the id and cancels
 * that job once the task finishes.
 */
package app.gcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import collection.BaseTask;
import compat.PendingIntentFlags;
import app.tasks.TaskCompletionSource2;
import app.tasks.TaskImpl;

public final class GcmRpcClient {
    /**
     * Parses ids framed as in the kid extra: "|ID|7|:data" gives group 1 "7" and group 2 "data",
     * with the colon optional.
     */
    public static final Pattern responsePattern = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");
    /**
     * Created at most once and shared by all clients, so every request carries the same app extra.
     */
    public static PendingIntent pendingIntent = null;
    public static int nextMessageId = 0;
    /**
     * Maps id strings to completion sources. Every access locks this map, since sends, replies on
     * the main looper and completion cleanup can run on different threads.
     */
    public final BaseTask pendingRequests = new BaseTask();
    public final Context context;
    public BinderMessenger boundMessenger;
    public final TaskTarget transport;
    public final Messenger replyMessenger;
    public Messenger serviceMessenger;
    public final ScheduledThreadPoolExecutor scheduler;

    public GcmRpcClient(Context context) {
        this.context = context;
        this.transport = new TaskTarget(context);
        this.replyMessenger = new Messenger(new ReplyHandler(this, Looper.getMainLooper()));
        // There is a single core thread, which may stop after 60 idle seconds, so no thread
        // lingers between requests.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.scheduler = scheduledThreadPoolExecutor;
    }

    /**
     * Builds the broadcast PendingIntent lazily under the class lock, then puts that one instance
     * in the intent as "app".
     */
    public static synchronized void putAppExtra(Context context, Intent intent) {
        synchronized (GcmRpcClient.class) {
            if (pendingIntent == null) {
                Intent intent2 = new Intent();
                intent2.setPackage("com.google.example.invalidpackage");
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent2, PendingIntentFlags.BROADCAST_FLAGS);
            }
            intent.putExtra("app", pendingIntent);
        }
    }

    /**
     * Hands out 0, 1, 2 and so on as decimal strings. The read and increment happen under the
     * class lock, so concurrent callers get distinct ids. Past Integer.MAX_VALUE the counter wraps
     * to negative values.
     */
    public static synchronized String generateId() {
        int i;
        synchronized (GcmRpcClient.class) {
            i = nextMessageId;
            nextMessageId = i + 1;
        }
        return Integer.toString(i);
    }

    public final TaskImpl sendRequest(Bundle bundle) {
        String generateId = generateId();
        TaskCompletionSource2 taskCompletionSource2 = new TaskCompletionSource2();
        // The source is registered before the intent is sent, so a reply that arrives quickly
        // still finds it.
        synchronized (this.pendingRequests) {
            this.pendingRequests.put(generateId, taskCompletionSource2);
        }
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // Transport type 2 selects the token-request action, and every other type uses the
        // register action. The same check later picks broadcast over startService.
        intent.setAction(this.transport.transportType() == 2 ? "com.google.iid.TOKEN_REQUEST" : "com.google.android.c2dm.intent.REGISTER");
        intent.putExtras(bundle);
        putAppExtra(this.context, intent);
        // Frames the id as "|ID|3|" for id 3, which responsePattern can recover from a reply.
        intent.putExtra("kid", "|ID|" + generateId + "|");
        if (Log.isLoggable("Rpc", 3)) {
            "Sending ".concat(String.valueOf(intent.getExtras()));
        }
        intent.putExtra("google.messenger", this.replyMessenger);
        // Direct delivery is tried first, with serviceMessenger preferred over boundMessenger. If
        // send throws RemoteException, control falls through to the intent path below.
        if (this.serviceMessenger != null || this.boundMessenger != null) {
            Message obtain = Message.obtain();
            obtain.obj = intent;
            try {
                Messenger messenger = this.serviceMessenger;
                if (messenger != null) {
                    messenger.send(obtain);
                } else {
                    BinderMessenger binderMessenger = this.boundMessenger;
                    binderMessenger.getClass();
                    binderMessenger.messenger.send(obtain);
                }
                // Schedules a job holding the source for 30 seconds later. The listener then
                // removes the id and cancels this job whenever the task completes.
                ScheduledFuture<?> schedule = this.scheduler.schedule(new androidx.activity.kagyoqhihepyqur_2(17, taskCompletionSource2), 30, TimeUnit.SECONDS);
                TaskImpl task = taskCompletionSource2.task;
                task.addOnCompleteListener(DirectExecutor.instance, new TimeoutCanceller(this, generateId, schedule));
                return task;
            } catch (RemoteException unused) {
                if (Log.isLoggable("Rpc", 3)) {
                }
            }
        }
        // This is reached when no Messenger is set or the direct send failed.
        if (this.transport.transportType() == 2) {
            this.context.sendBroadcast(intent);
        } else {
            this.context.startService(intent);
        }
        ScheduledFuture<?> schedule2 = this.scheduler.schedule(new androidx.activity.kagyoqhihepyqur_2(17, taskCompletionSource2), 30, TimeUnit.SECONDS);
        TaskImpl task2 = taskCompletionSource2.task;
        task2.addOnCompleteListener(DirectExecutor.instance, new TimeoutCanceller(this, generateId, schedule2));
        return task2;
    }

    /**
     * Removes the source for id str and resolves it with the reply bundle. An unknown id, or one
     * already removed after completion, is silently ignored.
     */
    public final void completeRequest(Bundle bundle, String str) {
        synchronized (this.pendingRequests) {
            TaskCompletionSource2 taskCompletionSource2 = (TaskCompletionSource2) this.pendingRequests.remove(str);
            if (taskCompletionSource2 == null) {
                return;
            }
            taskCompletionSource2.setResult(bundle);
        }
    }
}
