package network.client;

/** A policy a client consults for authentication or name lookup; none is set by default. */
public interface AuthPolicy {
}
