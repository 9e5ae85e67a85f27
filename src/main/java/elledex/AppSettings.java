/*
 * initialize must run before getInstance, which otherwise throws; later initialize calls return
 * the first instance and ignore their Context. getComponent keeps one component per Class in a
 * map, guarded by the instance lock.
 */
package elledex;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide instance that crash reporting and the other services hang off: created once by
 * initialize, it builds each service component on first request and keeps it.
 */
public final class AppSettings {
    private static AppSettings instance;

    public final Context context;
    private final Map<Class, Object> components = new HashMap<>();

    private AppSettings(Context context) {
        this.context = context;
    }

    public static synchronized AppSettings initialize(Context context) {
        if (instance == null) {
            // The application context is kept, so an Activity passed in is not held for the life
            // of the process.
            instance = new AppSettings(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default AppSettings is not initialized in this process. Make sure to call AppSettings.initialize(Context) first.");
        }
        return instance;
    }

    /**
     * The component of that class, built on the first request through its public constructor that
     * takes this AppSettings.
     */
    public synchronized Object getComponent(Class type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // Needs a public constructor taking exactly an AppSettings; a missing constructor
                // or one that throws ends in the IllegalStateException below, and nothing is
                // cached, so the next request tries again.
                component = type.getConstructor(AppSettings.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }

    /** An AppSettings lives as long as the process: it is never deleted, so this always passes. */
    public void checkNotDeleted() {
    }
}
