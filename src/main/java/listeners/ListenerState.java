/*
 * Mutable registration record: the event-name set starts empty and is filled in after
 * construction, while the receiver is fixed.
 */
package listeners;

import java.util.HashSet;
import java.util.Set;

/** A listener registration: the event names it wants and the receiver they are dispatched to. */
public final class ListenerState {
    /**
     * A raw, mutable set, so any object can be added and one name added twice is kept once.
     */
    public final Set eventNames = new HashSet();
    public final Object receiver;

    public ListenerState(Object receiver) {
        this.receiver = receiver;
    }
}
