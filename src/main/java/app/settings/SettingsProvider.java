package app.settings;

/**
 * Supplies the crash-reporting settings in force.
 */
public interface SettingsProvider {
}
