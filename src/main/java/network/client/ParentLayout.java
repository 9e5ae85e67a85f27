/*
 * Pairs a pin set with a checking policy; DEFAULT pins nothing and has no policy.
 */
package network.client;

import app.ads.revenue.AppUtils;

import java.util.Collections;
import java.util.Set;

/** Certificate pins (parent) and the chain cleaner (policy) used to check them. */
public final class ParentLayout {
    /**
     * Shared default: an empty, immutable pin set and a null policy.
     */
    public static final ParentLayout DEFAULT = new ParentLayout(Collections.emptySet(), null);

    public final Set parent;
    public final AppUtils policy;

    public ParentLayout(Set parent, AppUtils policy) {
        this.parent = parent;
        this.policy = policy;
    }
}
