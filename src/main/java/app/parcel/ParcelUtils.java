package app.parcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.json.Helpers;

/**
 * Utility methods for parcelables.
 */
public abstract class ParcelUtils {
    /**
     * Zero selects no Parcelable write flags.
     */
    public static final int DEFAULT_FLAGS = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    /**
     * Function used to read a value from a parcel and returns the value.
     *
     * @param in a parcel from which to read the value.
     * @param creator an object which can create an object of the type from a parcel.
     * @return the created object, or {@code null} if the parcel marks the value as absent.
     */
    public static Parcelable readParcelable(Parcel in, Parcelable.Creator creator) {
        // A leading 0 marks an absent value; any other int means the creator reads the rest.
        int nullCheck = in.readInt();
        if (nullCheck != 0) {
            return (Parcelable)creator.createFromParcel(in);
        }
        return null;
    }

    /**
     * Throws if the parcel still has unread data.
     */
    public static void enforceFullyConsumed(Parcel parcel) {
        // dataAvail counts bytes between the read position and the parcel's end, so leftovers mean
        // a reader/writer mismatch.
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(Helpers.concatInt("Parcel data not fully consumed, unread size: ",
                    remaining));
        }
    }
}
