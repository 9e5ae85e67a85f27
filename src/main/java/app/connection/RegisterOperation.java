/*
 * Operation that dispatches a feature request to the controller's API client and completes a
 * registration source with any failure. When the session's key state changes, it records the flag
 * under the registration and attaches a main-thread listener that drops the registration from the
 * session's pending collection once its task completes. A failure status with abstract_ set
 * produces a resolvable error result.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import ads.billing.FeatureRequest;
import app.cert.Feature;
import app.tasks.MainThreadExecutor;
import app.tasks.TaskCompletionSource2;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.TaskListenerAdapter;
import session.ClientSession;
import results.ResultNotifier;
import api.FailureResult;
import api.ResolvableErrorResult;

public final class RegisterOperation extends ApiOperation {
    public final TaskCompletionSource2 registration;
    public final FeatureRequest features;
    public final ResultNotifier resultCallback;

    public RegisterOperation(int method, FeatureRequest features,
        TaskCompletionSource2 registration, ResultNotifier resultCallback) {
      super(method);
      this.registration = registration;
      this.features = features;
      this.resultCallback = resultCallback;
      // The exception message calls method 2 a best-effort write; combining it with auto-resolving
      // features fails at construction instead of at dispatch.
      if (method == 2 && features.autoResolve) {
          throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
      }

      @Override
      public final void onKeyStateChanged(ClientSession session, boolean flag) {
        // The same registration object is the key that the completion listener later removes from
        // the session's pending collection.
        session.stateMap.put(registration, Boolean.valueOf(flag));
        TaskImpl task = registration.task;
        EntryRemovalCallback removal = new EntryRemovalCallback(session, registration);
        // the entry is removed again on the main thread once the task completes
        MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
        TaskListenerAdapter adapter = new TaskListenerAdapter(executor, removal);
        task.listeners.catch_(adapter);
        task.notifyListeners();
      }

      @Override
      public final boolean accepts(ApiConnectionController controller)
      {
        // Acceptance depends only on whether the request asks to auto-resolve.
        return features.autoResolve;
      }

      @Override
      public final void fail(Status status)
      {
        FailureResult error;
        // A non-null abstract_ selects the resolvable variant; otherwise a plain failure result is
        // used.
        if (status.abstract_ != null)
          error = new ResolvableErrorResult(status);
        else
          error = new FailureResult(status);
        registration.trySetException(error);
      }

      @Override
      public final Feature[] getAvailableFeatures(ApiConnectionController controller)
      {
        return (Feature[]) features.featureList;
      }

      @Override
      public final void failUnexpectedly(RuntimeException e)
      {
        registration.trySetException(e);
      }

      @Override
      public final void execute(ApiConnectionController controller)
        throws DeadObjectException
      {
        TaskCompletionSource2 registration = this.registration;
        try {
          features.dispatch(controller.apiClient, registration);
        }
        catch (DeadObjectException e) {
          throw e;
        } catch (RemoteException remoteException) {
          // Other remote failures are converted to a status and passed to fail.
          fail(ApiOperation.toStatus(remoteException));
        } catch (RuntimeException e) {
        	// Runtime errors fail the registration directly, without building a status.
        	registration.trySetException(e);
        }
      }
}
