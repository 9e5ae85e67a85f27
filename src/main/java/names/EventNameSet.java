/*
 * Immutable set of event names, built once from the constructor's arguments.
 */
package names;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** A fixed set of event names. */
public final class EventNameSet {
    private final Set<String> names;

    public EventNameSet(String... names) {
        // Copies the arguments into a fresh HashSet, so duplicates collapse and later changes to
        // the array have no effect; no arguments gives an empty set.
        this.names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    /**
     * Exact, case-sensitive lookup in the copied set.
     */
    public boolean contains(String name) {
        return names.contains(name);
    }
}
