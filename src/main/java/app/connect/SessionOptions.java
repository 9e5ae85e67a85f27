/*
 * Parcels session settings as five int fields in one outer block: a code, visibility and
 * persistence flags, a priority and a timeout.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.ParcelWriter;
import parcel.SimpleParcelable;
import app.creator.ParcelableCreator;

public final class SessionOptions extends SimpleParcelable
{
    public static final Parcelable.Creator<SessionOptions> CREATOR;
    public final int code;
    public final boolean persistent;
    public final int priority;
    public final int timeout;
    public final boolean visible;
    
    static {
        CREATOR = (Parcelable.Creator)new ParcelableCreator(5);
    }
    
    public SessionOptions(final int code, final boolean visible, final boolean persistent, final int priority, final int timeout) {
        this.code = code;
        this.visible = visible;
        this.persistent = persistent;
        this.priority = priority;
        this.timeout = timeout;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Ids 1 to 5 follow constructor order, and each field gets a header with its id and 4
        // before one int. Booleans become 1 or 0, so visible true, persistent false and priority 2
        // write 1, 0 and 2 for fields 2, 3 and 4.
        final int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt((int)(this.visible ? 1 : 0));
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt((int)(this.persistent ? 1 : 0));
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.timeout);
        ParcelWriter.finishHeader(parcel, header);
    }
}
