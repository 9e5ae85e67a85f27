/*
 * Stores the suspended locals and resume label for the owner's coroutine. `resume` saves the
 * incoming result, sets the top bit of `label` with Integer.MIN_VALUE, and re-enters
 * `owner.collectSubscribers` with this same object. The cache, state, iterator, lastValue, feature
 * and mutex fields keep their values across each suspension.
 */
package app.session;

import app.continuation.RequestContext;
import app.coroutine.ContinuationBase;
import app.sync.Mutex;

import java.util.Iterator;
import java.util.Map;

// Suspension state of ContinuationOwner#collectSubscribers.
public final class ResumableCoroutine extends ContinuationBase {

    public Object result;
    public int label;
    public Map cache;
    public Map state;
    public Iterator iterator;
    public Object lastValue;
    public FeatureType feature;
    public Mutex mutex;

    public final ContinuationOwner owner;

    public ResumableCoroutine(ContinuationOwner owner, RequestContext context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collectSubscribers(this);
    }
}
