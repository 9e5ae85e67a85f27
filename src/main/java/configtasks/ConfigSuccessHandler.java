/*
 * Continuation that discards the previous result and returns TaskCalls.forResult(null), so later
 * steps see only that the step succeeded.
 */
package configtasks;

import app.tasks.SuccessContinuation;
import app.tasks.TaskImpl;

import taskutil.TaskCalls;

/**
 * Drops the fetch result once the fetch succeeded, so the next step only sees that it did.
 */
public final class ConfigSuccessHandler implements SuccessContinuation {
    @Override
    public final TaskImpl then(Object result) {
        return TaskCalls.forResult(null);
    }
}
