package collection;

import java.util.HashSet;

/**
 * Set of requested scopes.
 */
public final class ScopeSet extends HashSet {
}
