/*
 * Parcels a response description as numbered fields in one outer block: a nested SessionOptions,
 * two boolean flags, an int flags value and two optional int arrays.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.ParcelWriter;
import parcel.SimpleParcelable;
import app.creator.ParcelableCreator;

public final class ResponseParams extends SimpleParcelable
{
    public static final Parcelable.Creator<ResponseParams> CREATOR;
    public final SessionOptions root;
    public final int[] scopeIds;
    public final boolean saveResult;
    public final int flags;
    public final boolean fromServer;
    public final int[] extras;

    public ResponseParams(SessionOptions root, boolean fromServer, boolean saveResult, int[] scopeIds, int flags, int[] extras) { this.root = root;
        this.fromServer = fromServer;
        this.saveResult = saveResult;
        this.scopeIds = scopeIds;
        this.flags = flags;
        this.extras = extras;
    }
    
    static {
        CREATOR = (Parcelable.Creator)new ParcelableCreator(7);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Field ids run from 1 to 6 in the order root, fromServer, saveResult, scopeIds, flags,
        // extras. Booleans go out as ints, so fromServer true and saveResult false write 1 for
        // field 2 and 0 for field 3.
        final int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.root, n);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt((int)(this.fromServer ? 1 : 0));
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt((int)(this.saveResult ? 1 : 0));
        // A null array is not written at all, so field 4 or 6 is simply absent and a reader must
        // treat it as optional.
        if (this.scopeIds != null) {
            final int header2 = ParcelWriter.beginHeader(parcel, 4);
            parcel.writeIntArray(this.scopeIds);
            ParcelWriter.finishHeader(parcel, header2);
        }
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flags);
        if (this.extras != null) {
            final int header3 = ParcelWriter.beginHeader(parcel, 6);
            parcel.writeIntArray(this.extras);
            ParcelWriter.finishHeader(parcel, header3);
        }
        ParcelWriter.finishHeader(parcel, header);
    }
}
