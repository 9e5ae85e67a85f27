/*
 * Parcelable with a shared NULL marker string constant for implementers.
 */
package parcel;

import android.os.Parcelable;

public interface ParcelableWithNull extends Parcelable {

    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
