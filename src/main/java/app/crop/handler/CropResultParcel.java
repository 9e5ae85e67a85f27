/*
 * Parcelable form of CropResult, so a crop result can be written into a Parcel and rebuilt by its
 * CREATOR. It adds no state of its own; the constructor passes every value straight to CropResult.
 */
package app.crop.handler;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.json.ParcelWriter;

public final class CropResultParcel extends CropResult implements Parcelable {
    public static final Parcelable.Creator<CropResultParcel> CREATOR = new android.support.v4.media.gkdshibafuemkxd_2(22);

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No special contents, such as file descriptors, are flagged for this parcel.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes in a fixed order: originalUri, uri, error as a Serializable, cropPoints,
        // wholeImageRect, cropRect, rotation, sampleSize. Whatever reads the parcel back must
        // consume the values in exactly this order. The bitmap field is not part of the written
        // data.
        ParcelWriter.checkNotNull(parcel, "dest");
        parcel.writeParcelable(this.originalUri, i);
        parcel.writeParcelable(this.uri, i);
        parcel.writeSerializable(this.error);
        parcel.writeFloatArray(this.cropPoints);
        parcel.writeParcelable(this.wholeImageRect, i);
        parcel.writeParcelable(this.cropRect, i);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.sampleSize);
    }

    public CropResultParcel(Uri originalUri, Bitmap bitmap, Uri uri, Exception error, float[] cropPoints, Rect wholeImageRect, Rect cropRect, int rotation, int sampleSize) {
        super(originalUri, bitmap, uri, error, cropPoints, wholeImageRect, cropRect, rotation, sampleSize);
    }
}
