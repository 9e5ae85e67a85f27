/*
 * Static one-line wrappers around newer Android APIs cover four areas: receiver registration with
 * export flags or a sender permission, lookup and creation of notification channels by fixed IDs,
 * storage and battery job constraints, and canvas clip-out. No state is kept; each call acts only
 * on the objects passed in. Each channel's get and create methods repeat the same ID string, so
 * the two must stay identical for lookups to find the channel.
 */
package notifications.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

import ads.billing.OverlayReceiver;

import app.receiver.LocalReceiver;

import app.broadcast.MultiplexReceiver;

/**
 * Shared compatibility utilities.
 */
public abstract class PlatformCompat {

    public static void registerReceiverWithFlags(Context context, OverlayReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void noOp() {
    }

    /**
     * Returns null until a channel with this ID has been created.
     */
    public static NotificationChannel getOfflineNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * The channel is only built here; the system knows it once it is passed to
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createOfflineNotificationChannel(int importance) {
        return new NotificationChannel(
                "offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static void registerBillingReceiver(Context context, OverlayReceiver receiver, IntentFilter filter, int flags) {
        // Only broadcasts from senders holding the Play billing broadcast permission are delivered
        context.registerReceiver(
                receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void registerLocalReceiver(Context context, LocalReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel getFcmFallbackNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Passing false lets the job run whatever the free storage level.
     */
    public static void requireStorageNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresStorageNotLow(value);
    }

    public static void registerPrivateReceiver(Context context, MultiplexReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Removes the rectangle from the current clip, so later drawing skips that area until the
     * canvas state is restored.
     */
    public static void excludeRectFromCanvas(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * The caller supplies the user-visible name, while importance is fixed at the default level.
     */
    public static NotificationChannel createFcmFallbackChannel(String name) {
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                name,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean value) {
        builder.setRequiresBatteryNotLow(value);
    }
}
