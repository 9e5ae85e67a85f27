/*
 * Two-argument suspend block that writes its key string under FlagKey.KEY through a ConfigWriter.
 * invoke builds a fresh instance with create, which copies the key and keeps the first argument as
 * writer, then runs invokeSuspend on it, so each call has its own writer.
 */
package app.sampling;

import app.callback.BinaryCallback;
import config.ConfigWriter;
import core.Unit;
import coroutineimpl.SuspendLambda;

public final class CacheKeyLookup extends SuspendLambda implements BinaryCallback {
    public final String key;
    /**
     * Null on an instance made by the constructor; only copies from create set it, and
     * invokeSuspend needs it set.
     */
    public Object writer;

    public CacheKeyLookup(String str, coroutines.RequestContext requestContext) {
        super(2, requestContext);
        this.key = str;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.byueoczsxzatoct_2.return_(obj);
        ((ConfigWriter) this.writer).setString(FlagKey.KEY, this.key);
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheKeyLookup) create((ConfigWriter) obj, (coroutines.RequestContext) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final coroutines.RequestContext create(Object obj, coroutines.RequestContext requestContext) {
        CacheKeyLookup createRequest = new CacheKeyLookup(this.key, requestContext);
        createRequest.writer = obj;
        return createRequest;
    }
}
