/*
 * Base Parcelable whose describeContents always reports 0; subclasses supply the rest.
 */
package parcel;

public abstract class SimpleParcelable implements ParcelableWithNull {

    @Override
    public final int describeContents() {
        return 0;
    }

}
