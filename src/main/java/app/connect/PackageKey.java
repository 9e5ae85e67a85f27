/*
 * Value key that wraps a package name, which may be null. Equality and hash depend only on that
 * name, and EMPTY is the instance whose name is null.
 */
package app.connect;

import util.Equality;
import java.util.Arrays;
import app.feature.FeatureScope;

public final class PackageKey implements FeatureScope {
    public static final PackageKey EMPTY = new PackageKey(null);
    public final String packageName;

    public PackageKey(String str) {
        this.packageName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PackageKey)) {
            return false;
        }
        return Equality.equal(this.packageName, ((PackageKey) obj).packageName);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a single element gives 31 plus the name's hash, or 31 for a null
        // name, which stays consistent with equals.
        return Arrays.hashCode(new Object[]{this.packageName});
    }
}
