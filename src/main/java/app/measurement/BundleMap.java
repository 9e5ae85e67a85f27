/*
 * Wraps a Bundle so it can be written to a Parcel. writeToParcel opens a ParcelWriter header,
 * writes a copy of the bundle as field 2, then closes the header at the position beginHeader
 * returned. toString and getDoubleValue read the wrapped bundle itself, while toBundle hands out a
 * copy.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelableCreator;
import app.json.ParcelWriter;
import parcel.SimpleParcelable;

import java.util.Iterator;

/** Parcelable wrapper for a Bundle of values. */
public final class BundleMap extends SimpleParcelable implements Iterable {

  public static final Parcelable.Creator<BundleMap> CREATOR = new ParcelableCreator(16);

  public final Bundle bundle;

  /**
   * Keeps the caller's Bundle itself rather than a copy, so later changes to it show through
   * toString and getDoubleValue.
   */
  public BundleMap(Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * The Bundle copy constructor gives a new Bundle with the same entries, so adding or removing
   * keys in the result leaves the wrapped one unchanged.
   */
  public final Bundle toBundle() {
    return new Bundle(bundle);
  }

  @Override
  public final Iterator iterator() {
    return new androidx.datastore.preferences.protobuf.pstphcyovtzonre_2(this);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here must be passed to endHeader after the field writes, so the two
    // calls have to stay paired around them.
    int start = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeBundle(parcel, 2, toBundle());
    ParcelWriter.endHeader(parcel, start);
  }

  @Override
  public final String toString() {
    return bundle.toString();
  }

  /**
   * Bundle.getDouble also yields 0.0 when the "value" key is absent, so the boxed result is never
   * null.
   */
  public final Double getDoubleValue() {
    // Defaults to 0 if value cannot be cast as number.
    return bundle.getDouble("value");
  }
}
