/*
 * Value key for one service binding. Its equality, hash and string form all come from the action,
 * the package name and the lookup flag.
 */
package app.connect;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import util.Equality;

/**
 * Identifies one service binding: the start action, the package that serves it and whether the
 * service is looked up dynamically.
 */
public final class ConnectionKey {
    public final String action;
    public final String packageName;
    public final boolean dynamicLookup;

    public ConnectionKey(String action, String packageName, boolean dynamicLookup) {
        this.action = action;
        this.packageName = packageName;
        this.dynamicLookup = dynamicLookup;
    }

    /**
     * Builds an intent for the action and limits it with setPackage, so only packageName can
     * resolve it.
     */
    public final Intent getIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey other = (ConnectionKey) object;
        // Keys are equal only when all three fields match; hashCode uses the same three fields, so
        // keys behave correctly in hash maps.
        return Equality.equal(action, other.action) && Equality.equal(packageName, other.packageName) && dynamicLookup == other.dynamicLookup;
    }

    @Override
    public final int hashCode() {
        // dynamicLookup is boxed into the array, and the hash depends on all three fields in this
        // order.
        return Arrays.hashCode(new Object[]{action, packageName, dynamicLookup});
    }

    @Override
    public final String toString() {
        // Shows the action, or the package name when no action is set; String.valueOf prints a
        // null package as "null".
        return action == null ? String.valueOf(packageName) : action;
    }
}
