/*
 * Value key combining a FeatureKey and a Feature. equals and hashCode both use exactly these two
 * fields, so equal instances hash alike and can serve as map or set keys; toString lists both by
 * name through a ConditionalUserProperty builder.
 */
package app.connection;

import java.util.Arrays;

import app.cert.Feature;
import util.Equality;
import app.format.ConditionalUserProperty;

public final class FeatureKey2
{
    public final FeatureKey key;
    public final Feature feature;

    public FeatureKey2(FeatureKey featureKey, Feature feature)
    {
        key = featureKey;
        this.feature = feature;
    }

    public final boolean equals(Object object)
    {
        if (object != null) {
            if ((object instanceof FeatureKey2))
            {
                FeatureKey2 other = (FeatureKey2)object;
                // Both fields must match; a null argument, another type, or a mismatch in either
                // field gives false.
                if ((Equality.equal(key, other.key)) && (Equality.equal(feature, other.feature))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode()
    {
        Object[] values = new Object[2];
        values[0] = key;
        values[1] = feature;
        return Arrays.hashCode(values);
    }

    public final String toString()
    {
        ConditionalUserProperty builder = new ConditionalUserProperty(this);
        builder.add(key, "key");
        builder.add(feature, "feature");
        return builder.toString();
    }
}
