package app.transport;

import android.content.Context;

import app.factory.BackendFactoryLoader;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/** A class for managing and creating {@link TransportBackend}(s). */
public final class BackendRegistry {
  public final BackendFactoryLoader backendFactory;
  public final HashMap<String, TransportBackend> backends;
  public final CreationContext creationContext;

  public BackendRegistry(Context applicationContext, CreationContext creationContext) {
    BackendFactoryLoader backendFactory = new BackendFactoryLoader(applicationContext);
    this.backends = new HashMap<>();
    this.backendFactory = backendFactory;
    this.creationContext = creationContext;
  }

  /**
   * Returns a {@link TransportBackend} that matches the given backend name.
   *
   * <p>Backends are created once per name and cached.
   *
   * @return Returns an instance of the {@link TransportBackend} or null if no backend could be
   * found that matches the given name.
   */
  public synchronized TransportBackend getBackend(String backendName) {
    // This uses containsKey rather than a null check from get, so a null returned by
    // factory.create is cached and returned without retrying.
    if (backends.containsKey(backendName)) {
      return backends.get(backendName);
    }

    CctBackendFactory factory = backendFactory.createFactory(backendName);
    // An unknown name is not cached, so each later call looks the factory up again.
    if (factory == null) {
      return null;
    }

    // Each backend gets the shared clocks plus its own name.
    BackendCreationContext ctx =
        new BackendCreationContext(
            creationContext.applicationContext,
            creationContext.wallClock,
            creationContext.monotonicClock,
            backendName);

    TransportBackend backend = factory.create(ctx);
    backends.put(backendName, backend);
    return backend;
  }
}
