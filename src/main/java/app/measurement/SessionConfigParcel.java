/*
 * An empty Parcelable object. Reading ignores the parcel's contents, and writing emits only an
 * object header with no fields.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.json.ParcelWriter;
import parcel.SimpleParcelable;

/** Session settings returned by the measurement service; it carries no fields of its own. */
public final class SessionConfigParcel extends SimpleParcelable {
    /**
     * Android finds a Parcelable's creator through this public static field, which must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<SessionConfigParcel> CREATOR = new Parcelable.Creator<SessionConfigParcel>() {
        @Override
        public SessionConfigParcel createFromParcel(Parcel parcel) {
            // Nothing is read from the parcel, so any fields written by the sender are ignored.
            return new SessionConfigParcel();
        }

        @Override
        public SessionConfigParcel[] newArray(int size) {
            return new SessionConfigParcel[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened and closed right away, so the written object has no fields.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
