/*
 * Chains after a fetch task. It ignores the fetch result and returns RemoteConfig.activate's task,
 * so the chain ends with whether fetched values were there to activate.
 */
package remoteconfig;

import app.tasks.SuccessContinuation;
import app.tasks.TaskImpl;

/**
 * Activates the fetched configs once the fetch has succeeded.
 */
public final class ActivateConfigContinuation implements SuccessContinuation {
    public final RemoteConfig remoteConfig;

    public ActivateConfigContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final TaskImpl then(Object result) {
        // Runs only on a successful fetch, since a success continuation is skipped when the fetch
        // fails.
        return remoteConfig.activate();
    }
}
