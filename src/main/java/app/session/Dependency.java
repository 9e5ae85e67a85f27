/*
 * Pairs a mutex with an optional subscriber, which starts as null. Equality covers both fields
 * through ParcelWriter.areEqual, and hashCode combines them as mutexHash*31 + subscriberHash.
 * Because `subscriber` is mutable, setting it changes the hash of an instance already stored in a
 * hash-based collection.
 */
package app.session;

import app.json.ParcelWriter;
import app.listener.ResultListener;
import app.sync.DefaultMutex;
import app.sync.Mutex;

public final class Dependency {

    public final Mutex mutex;

    public ResultListener subscriber;

    public Dependency(DefaultMutex dependModel) {
        this.mutex = dependModel;
        this.subscriber = (ResultListener) null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Dependency)) {
            return false;
        } else {
            Dependency dependency = (Dependency) other;
            if (!ParcelWriter.areEqual(this.mutex, dependency.mutex)) {
                return false;
            } else {
                return ParcelWriter.areEqual(this.subscriber, dependency.subscriber);
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls mutex.hashCode() directly, so mutex must not be null. A null subscriber adds 0, so
        // mutexHash*31 alone is the result.
        int result = this.mutex.hashCode() * 31;
        ResultListener subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
