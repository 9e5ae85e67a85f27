/*
 * Persists a topic queue: run() takes the queue's items under the queue's own lock and commits
 * them as one string under the queue's storage key. Only the kind-1 behaviour exists, and target
 * must be a TopicOperationQueue or run() throws ClassCastException.
 */
package app.events;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

import ads.billing.TopicOperationQueue;

/**
 * Kind 1: writes a topic queue back to its preferences, its items joined and each followed by the
 * separator.
 */
public final class EventSink implements Runnable {
    public final int kind;
    public final Object target;

    public EventSink(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        TopicOperationQueue queue = (TopicOperationQueue) target;
        // Locking the deque itself keeps writers that also lock it from changing items
        // mid-iteration, and commit() writes synchronously while the lock is held. Items "a" and
        // "b" with separator "," store "a,b,".
        synchronized ((ArrayDeque) queue.queue) {
            StringBuilder value = new StringBuilder();
            for (Object item : (ArrayDeque) queue.queue) {
                value.append(item).append((String) queue.separator);
            }
            ((SharedPreferences) queue.preferences).edit().putString((String) queue.storageKey, value.toString()).commit();
        }
    }
}
