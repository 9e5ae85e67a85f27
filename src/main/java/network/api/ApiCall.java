/*
 * One request to a service method, run synchronously by execute or asynchronously by enqueue.
 * execute reads the @Post path, converts the single argument into the body, resolves the path
 * against the factory's base URL and sends it through a fresh InterceptorChain. enqueue runs
 * execute inside work handed to the client's dispatcher and sends the outcome through deliver,
 * which uses the factory's callback executor, or the current thread when there is none.
 */
package network.api;

import http.ResultCallback;
import http.TaskResponse;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import network.chain.InterceptorChain;
import network.client.NetworkResponse;
import network.client.RequestKey;
import network.http.Post;

/**
 * One call of a service method. enqueue sends it on the client's dispatcher and reports to the
 * callback on the factory's callback executor.
 */
public final class ApiCall<T> {
    public final ServiceFactory serviceFactory;
    public final Method method;
    public final Object[] args;
    public final Type responseType;

    public ApiCall(ServiceFactory serviceFactory, Method method, Object[] args, Type responseType) {
        this.serviceFactory = serviceFactory;
        this.method = method;
        this.args = args;
        this.responseType = responseType;
    }

    /**
     * Any Throwable from execute goes to onFailure, including I/O failures and missing converters;
     * a completed exchange always goes to onResponse, even for a non-2xx status.
     */
    public final void enqueue(ResultCallback callback) {
        serviceFactory.client.dispatcher.enqueue(() -> {
            TaskResponse response;
            try {
                response = execute();
            } catch (Throwable t) {
                deliver(() -> callback.onFailure(this, t));
                // Returning here keeps a failed call from also reaching onResponse.
                return;
            }
            deliver(() -> callback.onResponse(this, response));
        });
    }

    /** Sends the request and converts the body of a successful response. */
    public final TaskResponse execute() {
        // The annotation is present because loadServiceMethod rejected methods without it before
        // this call was created.
        String path = method.getAnnotation(Post.class).value();
        String body = null;
        // Only a method with exactly one argument sends a converted body; a method without
        // parameters sends an empty string.
        if (args != null && args.length == 1) {
            Object value = args[0];
            body = serviceFactory.converterFor(value.getClass()).toBody(value);
        }
        RequestKey request = new RequestKey(serviceFactory.baseUrl.resolve(path.startsWith("/") ? path.substring(1) : path),
                "POST", "application/json; charset=UTF-8", body == null ? "" : body);
        // Index 0 starts the chain at the client's first interceptor.
        NetworkResponse raw = new InterceptorChain(serviceFactory.client, 0, request).proceed(request);
        // Only a 2xx body is converted; otherwise the result is null and the caller reads the raw
        // response instead.
        Object result = raw.isSuccessful() ? serviceFactory.converterFor(responseType).fromBody(raw.body, responseType) : null;
        return new TaskResponse(result, raw);
    }

    /**
     * Runs the callback at once on the current thread when callbackExecutor finds no executor,
     * otherwise hands it to that executor.
     */
    private void deliver(Runnable runnable) {
        Executor executor = serviceFactory.callbackExecutor();
        if (executor == null) {
            runnable.run();
        } else {
            executor.execute(runnable);
        }
    }
}
