/*
 * Continuation that reads the "notification_data" Intent from a task's result Bundle and wraps it
 * in a ParcelableIntent, or yields null when the bundle holds no such entry.
 */
package app.gcm;

import android.content.Intent;
import android.os.Bundle;

import app.tasks.Continuation;
import app.tasks.Task2;

public final class NotificationParser implements Continuation {
  public static final NotificationParser instance = new NotificationParser();

  public NotificationParser() {}

  @Override
  public final Object apply2(Task2 task) {
    Bundle messageData = (Bundle) task.getResult();
    Intent extras = (Intent) messageData.getParcelable("notification_data");
    if (extras != null) {
      return new ParcelableIntent(extras);
    } else {
      return null;
    }
  }
}
