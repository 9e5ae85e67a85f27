/*
 * Checked exception for a throttled fetch that holds only its message.
 */
package app.config;

/**
 * A config fetch refused because fetches are being throttled.
 */
public class ConfigStore extends Exception {
    public ConfigStore(String message) {
        super(message);
    }
}
