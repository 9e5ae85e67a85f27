/*
 * Declares no members; DispatcherSettings implements it.
 */
package network.dispatch;

public interface ServiceMarker {
}
