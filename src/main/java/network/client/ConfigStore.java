package network.client;

/** A factory of calls; {@link HttpClient} is the one there is. */
public interface ConfigStore {
}
