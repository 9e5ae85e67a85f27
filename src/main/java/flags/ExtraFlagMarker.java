package flags;

/**
 * Marks a client whose service requests use the caller's identity.
 */
public interface ExtraFlagMarker {
}
