package app.imagefilter;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import network.client.RequestKey;

/**
 * Wraps a delegate and returns its lookups as an {@link Optional}.
 */
public final class LazyOptionalDelegate implements task.TaskTarget, app.di.ProviderFactory{

    public final Object delegate;

    public LazyOptionalDelegate() {
        TimeUnit timeUnit= TimeUnit.MINUTES;
        app.json.ParcelWriter.checkNotNull(timeUnit,"timeUnit");
        // Entries expire after CacheSettings.duration minutes.
        Object delegate=new cache.TimedCache(cacheconfig.CacheSettings.duration,timeUnit);
        this.delegate = delegate;   
    }

    @Override
    public Object apply(Object p1) {
        RequestKey request=(RequestKey)p1;
        // A delegate given to the second constructor must be a TaskTarget, or this cast throws.
        final Object delegated=((task.TaskTarget)delegate).apply(request);
        // A null lookup becomes Optional.empty() rather than null.
        return Optional.ofNullable(delegated);
    }
    
    @Override
    public Object get(){
        return delegate;
    }

    public LazyOptionalDelegate(Object delegate) {
        this.delegate = delegate;
    }

    /** As the clip of a round view (delegate: the view): the largest circle centred in width by height. */
    public android.graphics.Path createClipPath(int width, int height) {
        android.graphics.Path path = new android.graphics.Path();
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, android.graphics.Path.Direction.CW);
        return path;
    }
}
