package app.ads.loader;

/** How a shaped drawable treats its corners; ContextUtils.createStrategy picks one by type. */
public interface LoadStrategy {
}
