/*
 * Parcelable that pairs a version number with a list of items, written as field 1 (an int) and
 * field 2 (the list) inside one object header.
 */
package app.connect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcel.SimpleParcelable;
import app.json.ParcelWriter;
import app.creator.ParcelableCreator;

public final class ParcelableResultList extends SimpleParcelable {
    public static final Parcelable.Creator<ParcelableResultList> CREATOR = new ParcelableCreator(1);
    /**
     * Raw List that, unlike version, can be reassigned; it is written as-is by
     * ParcelWriter.writeList.
     */
    public List items;
    public final int version;

    public ParcelableResultList(List list, int i) {
        this.version = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
