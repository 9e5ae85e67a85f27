/*
 * Two task callbacks for bundle replies. apply2 turns a failed task into an IOException and passes
 * a successful result on as a Bundle. then hands a bundle to TextPrefs.forResult, replacing it
 * with null when it carries a messenger entry.
 */
package app.gcm;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import app.tasks.Continuation;
import app.tasks.SuccessContinuation;
import app.tasks.Task2;
import app.tasks.TaskImpl;
import app.util.TextPrefs;

import java.io.IOException;

public final class BundleResponseHandler implements Continuation, SuccessContinuation {
  public static final BundleResponseHandler instance = new BundleResponseHandler();
  public static final BundleResponseHandler privateInstance = new BundleResponseHandler();

  @Override
  public TaskImpl then(Object data) {
    // A null input stays null, since the key check below is skipped for it.
    BaseBundle bundle = (Bundle) data;
    int counter = GcmRpc.counter;
    // A bundle that holds a messenger resolves to null.
    return TextPrefs.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
  }

  @Override
  public Object apply2(Task2 task) throws IOException {
    if (!task.isSuccessful()) {
      if (Log.isLoggable("Rpc", 3)) {
        String msg = "Error making request: " + task.getException();
      }
      // The message is fixed, and the task's own exception is kept as the cause so callers still
      // see the underlying error.
      throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    return (Bundle) task.getResult();
  }
}
