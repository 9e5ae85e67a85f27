/*
 * Process-wide holder for SessionOptions, created lazily under the class lock. config starts as
 * null, and DEFAULT_CONFIG is built from zeros and false values.
 */
package app.connect;

public final class ConfigHolder {
    public static ConfigHolder instance;
    public static final SessionOptions DEFAULT_CONFIG = new SessionOptions(0, false, false, 0, 0);
    public SessionOptions config;

    public static synchronized ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }
}
