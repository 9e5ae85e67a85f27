/*
 * A lazy instance source whose get builds one of three objects depending on kind. Kind 0 makes
 * keyed storage for a settings instance's key and a context. Kind 1 sorts a component spec's
 * dependencies into read-only type sets inside a new ScopedContainer and passes that container to
 * the spec's factory. Any other kind makes usage storage from a context and a name. Nothing is
 * cached, so every get call builds a new object.
 */
package elledex;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.component.ComponentSpec;
import app.component.ConfigStore;
import app.component.EventParams;
import app.component.FeedbackPanel;
import app.component.GestureState;
import app.container.ScopedContainer;
import app.inject.InstanceSource;
import app.marker.Label;
import app.storage.KeyedStorage;
import app.tracking.UsageStorage;

public final class ComponentProvider implements InstanceSource {
    /**
     * Selects the branch in get; any value other than 0 and 1 falls through to the usage-storage
     * branch.
     */
    public final int kind;
    public final Object contextOrArg;
    public final Object payload;

    public ComponentProvider(Context context, String key) {
        this.kind = 2;
        this.contextOrArg = context;
        this.payload = key;
    }

    /**
     * The first argument becomes payload and the third becomes contextOrArg, the reverse of their
     * order in the fields.
     */
    public ComponentProvider(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.payload = obj;
        this.contextOrArg = obj2;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.contextOrArg;
        switch (i) {
            case 0:
                // Here the payload is the settings instance and contextOrArg is the context; the
                // storage is keyed by the settings key.
                AppSettings appSettings = (AppSettings) obj;
                Context context = (Context) obj2;
                String key = appSettings.getKey();
                Label label = (Label) appSettings.container.get(Label.class);
                return new KeyedStorage(context, key);
            case 1:
                FeedbackPanel feedbackPanel = (FeedbackPanel) obj;
                ComponentSpec component = (ComponentSpec) obj2;
                ConfigStore componentFactory = component.factory;
                ScopedContainer deferredBuilder = new ScopedContainer();
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                // Sort the dependencies by injection kind and whether they are sets
                for (GestureState hostDep : (Set<GestureState>) component.dependencies) {
                    // Injection 0 goes to the direct sets, with type 2 going to the set-valued
                    // one. Injection 2 always goes to the deferred set. Any other injection goes
                    // to the provider sets, again with type 2 set-valued. For example, injection 1
                    // with type 2 lands in providerSetTypes.
                    boolean z = hostDep.injection == 0;
                    int i2 = hostDep.type;
                    EventParams param = hostDep.key;
                    if (z) {
                        if (i2 == 2) {
                            hashSet4.add(param);
                        } else {
                            hashSet.add(param);
                        }
                    } else if (hostDep.injection == 2) {
                        hashSet3.add(param);
                    } else if (i2 == 2) {
                        hashSet5.add(param);
                    } else {
                        hashSet2.add(param);
                    }
                }
                Set deferredDeps = component.publishedTypes;
                // When the spec publishes any types, Label joins the direct types so the factory
                // may request it.
                if (!deferredDeps.isEmpty()) {
                    hashSet.add(EventParams.of(Label.class));
                }
                // The five built sets are wrapped read-only before the factory sees them; the
                // published types set is passed on as given.
                deferredBuilder.directTypes = Collections.unmodifiableSet(hashSet);
                deferredBuilder.providerTypes = Collections.unmodifiableSet(hashSet2);
                deferredBuilder.deferredTypes = Collections.unmodifiableSet(hashSet3);
                deferredBuilder.directSetTypes = Collections.unmodifiableSet(hashSet4);
                deferredBuilder.providerSetTypes = Collections.unmodifiableSet(hashSet5);
                deferredBuilder.publishedTypes = deferredDeps;
                deferredBuilder.delegate = feedbackPanel;
                return componentFactory.create(deferredBuilder);
            default:
                Context context3 = (Context) obj2;
                return new UsageStorage(context3, (String) obj);
        }
    }
}
