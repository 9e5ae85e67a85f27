/*
 * Value key built from a feature, a scope and a tag, with equality and hashing over all three
 * fields so it can index hash-based collections.
 */
package app.connection;

import app.broadcast.IncludedLayouts;
import util.Equality;
import app.feature.FeatureScope;

import java.util.Arrays;

public final class FeatureKey
{
  public final int hash;
  public final IncludedLayouts feature;
  public final FeatureScope scope;
  public final String tag;

  public FeatureKey(IncludedLayouts feature, FeatureScope scope, String tag)
  {
    this.feature = feature;
    this.scope = scope;
    this.tag = tag;
    // The hash is computed once here. All fields are final, so it stays consistent with equals,
    // and Arrays.hashCode tolerates null elements.
    this.hash = Arrays.hashCode(new Object[] { this.feature, this.scope, this.tag });
  }

  @Override
  public final boolean equals(Object object)
  {
    if (object == null)
      return false;
    if (this == object)
      return true;
    if (!(object instanceof FeatureKey))
      return false;
    FeatureKey key = (FeatureKey)object;
    return (Equality.equal(this.feature, key.feature)) && (Equality.equal(this.scope, key.scope)) && (Equality.equal(this.tag, key.tag));
  }

  @Override
  public final int hashCode()
  {
    return this.hash;
  }
}
