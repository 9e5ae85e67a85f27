/*
 * Keeps a lock-guarded deque of topic strings restored from SharedPreferences, where they are
 * stored as one comma-joined string under a fixed key. The other methods expect the deque,
 * executor and key fields that load sets. remove and peek2 lock the deque, and remove schedules an
 * EventSink on the executor when a topic leaves and no dispatch is running. The result callbacks
 * hand a ConnectionResult to a ConnectionManager held in the executor field.
 */
package ads.billing;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.cert.ConnectionResult;
import app.connect.ResultListener;
import app.connection.ApiConnectionController;
import app.connection.ConnectionManager;
import app.connection.FeatureKey;
import app.events.EventSink;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue implements ResultListener {
    public Object separator;
    public Object preferences;
    public boolean dispatching;
    public Object storageKey;
    public Object queue;
    public Object executor;
    /** Service factory settings, filled by SecureApiClient when it builds its ServiceFactory. */
    public Object converterFactories;
    public Object adapterFactories;
    public Object baseUrl;
    public Object callFactory;
    public Object callbackExecutor;
    public boolean validateEagerly;

    /**
     * Fills the deque under its lock: splitting with limit -1 keeps trailing empty pieces, and
     * empty pieces are then skipped, so "a,,b," yields a then b; an empty or missing stored value
     * leaves the deque empty.
     */
    public static TopicOperationQueue load(SharedPreferences preferences, Executor executor) {
        TopicOperationQueue result = new TopicOperationQueue();
        result.queue = new ArrayDeque();
        result.dispatching = false;
        result.preferences = preferences;
        result.storageKey = "topic_operation_queue";
        result.separator = ",";
        result.executor = executor;
        synchronized ((ArrayDeque)result.queue) {
            ((ArrayDeque)result.queue).clear();
            SharedPreferences sRef = (SharedPreferences)result.preferences;
            String key = (String)result.storageKey;
            String value = sRef.getString(key, "");
            if (TextUtils.isEmpty((CharSequence)value)) return result;
            String sepRef = (String)result.separator;
            if (!value.contains(sepRef)) return result;

            String[] split = value.split(sepRef, -1);
            for (int i = 0; i < split.length; i++) {
                String item = split[i];
                if (!TextUtils.isEmpty((CharSequence)item)) {
                    ((ArrayDeque)result.queue).add(item);
                }
            }
        }
        return result;
    }

    /**
     * Returns whether the topic was present, removing only its first occurrence; only an actual
     * removal while dispatching is false submits EventSink(1, this), and it is submitted while the
     * deque lock is still held.
     */
    public final boolean remove(String topic) {
        synchronized ((ArrayDeque)this.queue) {
            boolean removed = ((ArrayDeque)this.queue).remove(topic);
            if (removed && !this.dispatching) {
                ((Executor)this.executor).execute(new EventSink(1, this));
            }
            return removed;
        }
    }

    /**
     * Does not handle the result on the calling thread; it posts a StateNotifier carrying this
     * queue, 20 and the result to the manager's handler.
     */
    @Override
    public final void onResult2(ConnectionResult connectionResult) {
        ((ConnectionManager)this.executor).handler.post(new app.tasks.StateNotifier(this, 20, connectionResult));
    }

    /**
     * Returns the head topic without removing it, or null when the deque is empty, under the same
     * lock that load and remove use.
     */
    public final String peek2() {
        synchronized ((ArrayDeque)this.queue) {
            return (String) ((ArrayDeque)this.queue).peek();
        }
    }

    /**
     * Looks up the controller mapped to the separator field cast to FeatureKey and passes the
     * result to its onSignInFailed; with no mapped controller nothing happens.
     */
    public final void notifyOperation(ConnectionResult result) {
        ConnectionManager manager = (ConnectionManager)this.executor;
        ApiConnectionController c = (ApiConnectionController)manager.apiControllers.get((FeatureKey)this.separator);
        if (c != null) c.onSignInFailed(result);
    }
}
