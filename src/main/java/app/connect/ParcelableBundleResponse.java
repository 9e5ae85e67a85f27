/*
 * Mutable parcelable response holding a Bundle of extras, an array of Feature, a status code and a
 * ResponseParams resolution. The fields are set after the no-argument constructor runs.
 */
package app.connect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.cert.Feature;
import app.json.ParcelWriter;
import parcel.SimpleParcelable;
import app.creator.ParcelableCreator;

public final class ParcelableBundleResponse extends SimpleParcelable {
    public static final Parcelable.Creator<ParcelableBundleResponse> CREATOR = new ParcelableCreator(6);
    public int statusCode;
    public ResponseParams resolution;
    public Bundle extras;
    public Feature[] items;

    public ParcelableBundleResponse() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written under ids 1 to 4 as extras, items, statusCode and resolution, which
        // is not the order they are declared in.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        // The flags argument i is passed on to the nested parcelables.
        ParcelWriter.writeTypedArray(parcel, 2, this.items, i);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeParcelable(parcel, 4, this.resolution, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
