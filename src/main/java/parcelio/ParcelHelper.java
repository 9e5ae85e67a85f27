/*
 * Reads an object written as an int flag followed by its data. A flag of 0 gives null, and any
 * other flag value, not only 1, hands the rest of the parcel to the creator.
 */
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a parcelable written behind a presence flag (1 present, 0 null).
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }
}
