/*
 * Holds a certificate's debuggable flag, name and two adjusted SDK bounds, and writes them to an
 * Android Parcel. The fields are written as numbered entries between a begin call and a finish
 * call. The static creator is the shared Parcelable entry point for this type.
 */
package app.cert;

import android.os.Parcel;
import android.os.Parcelable;
import app.json.EnumMapper;
import app.json.ParcelWriter;
import app.util.OrdinalMapper;
import creators.ParcelableCreator;
import parcel.SimpleParcelable;

public final class CertInfo extends SimpleParcelable
{

    public static final Parcelable.Creator<CertInfo> CREATOR = new ParcelableCreator(12);
    public final boolean debuggable;
    public final String name;
    public final int minSdk;
    public final int maxSdk;

    public CertInfo(int i, int j, String s, boolean flag)
    {
        debuggable = flag;
        name = s;
        // Both bounds store one less than the mapped ordinal. For example, a mapped value of 3 is
        // stored as 2.
        minSdk = EnumMapper.mapOrdinal(i) - 1;
        maxSdk = OrdinalMapper.mapOrdinal(j) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The value returned here is kept in i and passed to finishObjectHeader at the end, so the
        // two calls must stay paired around all the field writes.
        i = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with 4 bytes, and the boolean is written as the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(debuggable ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(minSdk);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(maxSdk);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
