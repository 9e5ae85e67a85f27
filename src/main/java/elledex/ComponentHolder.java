/*
 * Holds one AppSettings reference that LifecycleListener reads when notifying components.
 */
package elledex;

public final class ComponentHolder {
    public final AppSettings component;

    public ComponentHolder(AppSettings appSettings) {
        this.component = appSettings;
    }
}
