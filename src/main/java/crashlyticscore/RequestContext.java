/*
 * Bundles the crash core's fixed state: EventParams built from the given AppSettings, a creation
 * timestamp and a BaseEditorFragment controller, all public and set once at construction.
 */
package crashlyticscore;

import app.crash.BaseEditorFragment;
import elledex.AppSettings;

/** The crash reporting core: holds the data collection setting. */
public final class RequestContext {
    public final EventParams eventParams;
    /** When the core was created; breadcrumb log lines are stamped relative to it. */
    public final long startTime = System.currentTimeMillis();
    /** The controller whose worker writes crash-report records. */
    public final BaseEditorFragment editorFragment = new BaseEditorFragment();

    /**
     * Public and taking only an AppSettings, which is the constructor shape
     * AppSettings.getComponent needs to build it.
     */
    public RequestContext(AppSettings app) {
        this.eventParams = new EventParams(app);
    }
}
