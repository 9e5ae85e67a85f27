/*
 * With operation id 4, this operation clears the entry stored under the null key in a controller's
 * callbacksByKey and completes its task with false. It never accepts a controller and reports no
 * features. Errors complete the task exceptionally instead.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.api.FailureResult;
import app.cert.Feature;
import app.json.Helpers;
import app.tasks.TaskCompletionSource2;
import session.ClientSession;

public final class ClearOperation extends ApiOperation {
    public final TaskCompletionSource2 callback;

    public ClearOperation(TaskCompletionSource2 callback) {
        super(4);

        this.callback = callback;
    }

    @Override
    public final void onKeyStateChanged(ClientSession session, boolean keyState) {
    }

    @Override
    public final boolean accepts(ApiConnectionController controller) {
        // The null-key entry is only passed to Helpers.assertNullObject; the answer is false
        // regardless.
        Helpers.assertNullObject(controller.callbacksByKey.get(null));
        return false;
    }

    @Override
    public final void fail(Status status) {
        // A FailureResult wraps the status so the task fails with it rather than with a raw
        // exception.
        FailureResult result = new FailureResult(status);
        this.callback.trySetException(result);
    }

    public final void clearRegistration(ApiConnectionController controller) {
        // The entry is removed before the task resolves, so listeners of the task run after the
        // map has changed.
        Helpers.assertNullObject(controller.callbacksByKey.remove(null));
        callback.trySetResult(Boolean.FALSE);
    }

    @Override
    public final Feature[] getAvailableFeatures(ApiConnectionController controller) {
        Helpers.assertNullObject(controller.callbacksByKey.get(null));
        return null;
    }

    @Override
    public final void failUnexpectedly(RuntimeException e) {
        callback.trySetException(e);
    }

    @Override
    public final void execute(ApiConnectionController controller) throws DeadObjectException {
        try {
            if (false) {
                throw (DeadObjectException) null;
            }
            clearRegistration(controller);
        } catch (DeadObjectException e) {
            fail(toStatus(e));
            throw e;
        } catch (RemoteException e) {
            fail(toStatus(e));
        } catch (RuntimeException e) {
            callback.trySetException(e);
        }
    }
}
