package app.config;

/**
 * Source of config values set for the app outside its own code; none are set.
 */
public final class ConfigSource {
}
