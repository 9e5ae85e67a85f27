package app.transform;

/**
 * What a transform is bound to.
 */
public interface BidiBinder {
}
