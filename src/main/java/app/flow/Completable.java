/*
 * Contract for a source that feeds a two-argument collector within a request context.
 */
package app.flow;

import app.callback.BinaryCallback;
import coroutines.RequestContext;
import app.coroutine.Interceptor;

public interface Completable {
   Object enqueue(BinaryCallback collector, RequestContext continuation);

    Interceptor getData();
}
