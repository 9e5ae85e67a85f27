package http;

import network.api.ApiCall;

/** Receives the outcome of an enqueued call on the callback executor. */
public interface ResultCallback {
    /** Called for every HTTP response, successful or not. */
    void onResponse(ApiCall call, TaskResponse response);

    /** Called when no response could be had or read. */
    void onFailure(ApiCall call, Throwable t);
}
