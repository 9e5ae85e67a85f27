/*
 * Bundles a context, attribution tag, API, options and instance id into one value, and derives a
 * FeatureKey from the API, options and tag at construction. The nested SettingsBuilder makes
 * ClientSettings from the stored application context.
 */
package app.api;

import android.content.Context;

import app.broadcast.IncludedLayouts;
import app.connect.ClientSettings;
import app.connection.FeatureKey;
import app.feature.FeatureScope;
import signin.ConsentPolicy;

/**
 * One API used with one set of options from one context. Its key tells its connection apart from
 * the connections of other APIs.
 */
public class ServiceApi {
    public final Context context;
    public final String attributionTag;
    public final IncludedLayouts api;
    public final FeatureScope apiOptions;
    public final FeatureKey apiKey;
    public final int instanceId;

    public ServiceApi(Context context, String attributionTag, IncludedLayouts api, FeatureScope apiOptions, int instanceId) {
        // Keeps only the application context, so an activity passed in is not held by this object.
        this.context = context.getApplicationContext();
        this.attributionTag = attributionTag;
        this.api = api;
        this.apiOptions = apiOptions;
        // Fixed at construction from final fields, so the key always matches the API, options and
        // tag stored here.
        this.apiKey = new FeatureKey(api, apiOptions, attributionTag);
        this.instanceId = instanceId;
    }

    public final SettingsBuilder createClientSettingsBuilder() {
        return new SettingsBuilder(context);
    }

    /**
     * Client settings with no account and no scopes, named after the context.
     */
    public static final class SettingsBuilder {
        public final Context context;

        public SettingsBuilder(Context context) {
            this.context = context;
        }

        public final ClientSettings build() {
            // The context here is the application context from createClientSettingsBuilder, so the
            // class name is the application context's class, not a calling screen's.
            return new ClientSettings(null, null, context.getPackageName(), context.getClass().getName(), ConsentPolicy.DEFAULT);
        }
    }
}
