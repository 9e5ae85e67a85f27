/*
 * Builds PreferenceStore instances, each around an Executor taken from a ScopedContainer under a
 * qualifier. Four shared registrars pick the Blocking, Lightweight, Background or UI qualifier by
 * their index. create, the factory entry point, hands every index to createDispatcher, which does
 * the lookup.
 */
package elledex;

import app.runtime.PreferenceStore;

import java.util.concurrent.Executor;

import app.component.ConfigStore;
import app.component.EventParams;
import app.container.ScopedContainer;
import app.qualifiers.Background;
import app.qualifiers.Blocking;
import app.qualifiers.Lightweight;
import app.qualifiers.UiExecutor;

public final class ExecutorRegistrar
        implements ConfigStore {
    /**
     * Fixed at construction. It is 0 to 3 for the shared instances, and any value other than 0, 1
     * or 2 selects the UI executor.
     */
    public final int index;
    public static final ExecutorRegistrar blockingRegistrar = new ExecutorRegistrar(0);
    public static final ExecutorRegistrar liteRegistrar = new ExecutorRegistrar(1);
    public static final ExecutorRegistrar backgroundRegistrar = new ExecutorRegistrar(2);
    public static final ExecutorRegistrar uiRegistrar = new ExecutorRegistrar(3);

    public ExecutorRegistrar(int i) {
        this.index = i;
    }

    /**
     * Looks up the Executor keyed by its qualifier and Executor type. The result passes a not-null
     * check before the cast, so a missing binding stops here rather than inside PreferenceStore.
     */
    public final PreferenceStore createDispatcher(ScopedContainer c) {
        switch (index) {
            case 0:
                Object obj = c.get(new EventParams(Blocking.class, Executor.class));
                app.json.ParcelWriter.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new PreferenceStore((Executor) obj);
            case 1:
                Object obj2 = c.get(new EventParams(Lightweight.class, Executor.class));
                app.json.ParcelWriter.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new PreferenceStore((Executor) obj2);
            case 2:
                Object obj3 = c.get(new EventParams(Background.class, Executor.class));
                app.json.ParcelWriter.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new PreferenceStore((Executor) obj3);
            default:
                Object obj4 = c.get(new EventParams(UiExecutor.class, Executor.class));
                app.json.ParcelWriter.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new PreferenceStore((Executor) obj4);
        }
    }

    @Override
    public final Object create(ScopedContainer c) {
        // Every branch makes the same call, so the choice of executor happens only inside
        // createDispatcher.
        switch (index) {
            case 0:
                return createDispatcher(c);
            case 1:
                return createDispatcher(c);
            case 2:
                return createDispatcher(c);
            default:
                return createDispatcher(c);
        }
    }
}
