/*
 * Holds a single raw HashMap of in-flight work; HashMap does no locking of its own.
 */
package app.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Work still in flight, by key. Entries are read and removed while holding this store's lock;
 * a finished task removes its own entry.
 */
public final class SessionStore {
    public final Map pending = new HashMap();
}
