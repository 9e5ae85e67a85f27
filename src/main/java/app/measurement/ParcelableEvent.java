/*
 * Parcelable event record holding a name, an integer code and a timestamp. It is written as a
 * header-framed parcel: field 1 is the string name, field 2 is the 8-byte timestamp, and field 3
 * is the 4-byte code. CREATOR is a shared ParcelableCreator.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import app.json.ParcelWriter;
import parcel.SimpleParcelable;
import app.creator.ParcelableCreator;

public final class ParcelableEvent extends SimpleParcelable {

    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new ParcelableCreator(18);
    public final String name;
    public final long timestamp;
    public final int code;

    /**
     * The constructor's argument order (name, code, timestamp) differs from the parcel field order
     * (name, timestamp, code).
     */
    public ParcelableEvent(String str, int i, long j) {
        this.name = str;
        this.timestamp = j;
        this.code = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishHeader after all fields are written.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
