/*
 * Parcelable wrapper around one Intent, written as a single numbered field framed by a header.
 */
package app.gcm;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.json.ParcelWriter;
import parcel.SimpleParcelable;

public final class ParcelableIntent extends SimpleParcelable {
  public static final Parcelable.Creator<ParcelableIntent> CREATOR = new android.support.v4.media.gkdshibafuemkxd_2(27);
  public final Intent intent;

  public ParcelableIntent(Intent intent) {
    this.intent = intent;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value from beginHeader must be passed to endHeader after all fields are written, so the
    // two calls bracket the field writes.
    int root = ParcelWriter.beginHeader(parcel, 20293);
    // The intent is field 1, and any reader must use the same field number.
    ParcelWriter.writeParcelable(parcel, 1, intent, flags);
    ParcelWriter.endHeader(parcel, root);
  }
}
