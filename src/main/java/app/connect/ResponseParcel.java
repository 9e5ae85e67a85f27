/*
 * An immutable record of nine values that writeToParcel serializes in a tagged layout. It opens an
 * object header and keeps its start position. Each field is then written with its id (1 to 9, in
 * constructor order) and a size of 4 for ints or 8 for longs. The two strings go through
 * ParcelWriter.writeString, and the header is closed with the saved start. CREATOR builds
 * instances from parcels using ParcelableCreator with selector 2.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelableCreator;
import parcel.SimpleParcelable;
import app.json.ParcelWriter;

public final class ResponseParcel extends SimpleParcelable {
  public static final Parcelable.Creator<ResponseParcel> CREATOR = new ParcelableCreator(2);
  public final int version;
  public final int sessionId;
  public final int flags;
  public final long timestamp;
  public final long duration;
  public final String packageName;
  public final String signature;
  public final int maxResults;
  public final int offset;

  public ResponseParcel(int version, int sessionId, int flags, long timestamp, long duration, String packageName, String signature, int maxResults, int offset) {
    this.version = version;
    this.sessionId = sessionId;
    this.flags = flags;
    this.timestamp = timestamp;
    this.duration = duration;
    this.packageName = packageName;
    this.signature = signature;
    this.maxResults = maxResults;
    this.offset = offset;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned start position must be handed to finishObjectHeader once every field has been
    // written.
    int start = ParcelWriter.beginObjectHeader(dest, 20293);
    ParcelWriter.writeFieldHeader(dest, 1, 4);
    dest.writeInt(version);
    ParcelWriter.writeFieldHeader(dest, 2, 4);
    dest.writeInt(this.sessionId);
    ParcelWriter.writeFieldHeader(dest, 3, 4);
    dest.writeInt(this.flags);
    ParcelWriter.writeFieldHeader(dest, 4, 8);
    dest.writeLong(timestamp);
    ParcelWriter.writeFieldHeader(dest, 5, 8);
    dest.writeLong(duration);
    // Strings carry their own field header via writeString, so no separate writeFieldHeader call
    // precedes them.
    ParcelWriter.writeString(dest, 6, packageName);
    ParcelWriter.writeString(dest, 7, signature);
    ParcelWriter.writeFieldHeader(dest, 8, 4);
    dest.writeInt(maxResults);
    ParcelWriter.writeFieldHeader(dest, 9, 4);
    dest.writeInt(offset);
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
