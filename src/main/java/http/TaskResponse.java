/*
 * Both fields are final and set once, so a response handed to ResultCallback.onResponse cannot
 * change afterwards.
 */
package http;

import network.client.NetworkResponse;

/**
 * A response of a call: the raw HTTP response in task and the converted body in result, which
 * is null unless the response is successful.
 */
public final class TaskResponse {
    public final Object result;
    public final NetworkResponse task;

    public TaskResponse(Object result, NetworkResponse task) {
        this.result = result;
        this.task = task;
    }
}
