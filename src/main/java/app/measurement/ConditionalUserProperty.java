/*
 * Holds a named property with its parameter map, origin and creation time, and writes them into a
 * Parcel as numbered fields; the static CREATOR supplies the reading side. The copy constructor
 * keeps the name, params and origin of an existing instance but stamps it with a new creation
 * time.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelableCreator;
import app.json.ParcelWriter;
import app.util.Preconditions;
import parcel.SimpleParcelable;

public final class ConditionalUserProperty extends SimpleParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelableCreator(17);
    public final long creationTimestamp;
    public final String name;
    public final String origin;
    public final BundleMap params;

    public ConditionalUserProperty(String name, BundleMap params, String origin, long creationTimestamp) {
        super();
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public final String toString() {
        final String paramsText = String.valueOf(this.params);
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + paramsText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here is passed to finishObjectHeader after the last field,
        // so every field write must sit between those two calls.
        final int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeParcelable(parcel, 3, this.params, i);
        ParcelWriter.writeString(parcel, 4, this.origin);
        // No helper is used for the long: a header for field 5 with size 8 is written by hand,
        // followed by the raw eight-byte value.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.creationTimestamp);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public ConditionalUserProperty(ConditionalUserProperty userProperty, long creationTimestamp) {
        super();
        // A null source is rejected before any of its fields are read. The params reference is
        // shared with the source rather than copied.
        Preconditions.checkNotNull(userProperty);
        this.name = userProperty.name;
        this.params = userProperty.params;
        this.origin = userProperty.origin;
        this.creationTimestamp = creationTimestamp;
    }
}
