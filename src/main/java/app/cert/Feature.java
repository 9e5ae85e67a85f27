/*
 * Immutable pair of a name and a version that is equal to another only by both fields. It writes
 * itself in the field-tagged parcel format, with the name under id 1 and the version under id 3.
 */
package app.cert;

import android.os.Parcel;

import java.util.Objects;

import app.json.ParcelWriter;
import parcel.SimpleParcelable;

/**
 * A named service feature and the version of it that is offered or required.
 */
public final class Feature extends SimpleParcelable {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /** A feature at version 1. */
    public Feature(String name) {
        this(name, 1L);
    }

    public final long getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Feature)) {
            return false;
        }
        Feature other = (Feature) object;
        // Two features with the same name but different versions are not equal.
        return Objects.equals(name, other.name) && version == other.version;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, version);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The object header is opened before the first field and finished after the last, so it
        // spans every field written here.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        // The header for id 3 declares 8 bytes, the size of the long written next;
        // ParcelableCreator's FEATURES reads id 3 back as a long.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
