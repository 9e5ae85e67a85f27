// Stand-in for the Parcelable.Creator the app names by this class, one per kind: 22 reads a
// CropResultParcel, 27 a ParcelableIntent (a safe-parcel object with the intent as field 1),
// 28 a BinderMessenger.
package android.support.v4.media;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.crop.handler.CropResultParcel;
import app.gcm.BinderMessenger;
import app.gcm.ParcelableIntent;

@SuppressWarnings("rawtypes")
public final class gkdshibafuemkxd_2 implements Parcelable.Creator {
    private static final int OBJECT_HEADER = 20293;

    public final int kind;

    public gkdshibafuemkxd_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 22: {
                ClassLoader loader = CropResultParcel.class.getClassLoader();
                Uri originalUri = parcel.readParcelable(loader);
                Uri uri = parcel.readParcelable(loader);
                Exception error = (Exception) parcel.readSerializable();
                float[] cropPoints = parcel.createFloatArray();
                Rect wholeImageRect = parcel.readParcelable(loader);
                Rect cropRect = parcel.readParcelable(loader);
                int rotation = parcel.readInt();
                int sampleSize = parcel.readInt();
                return new CropResultParcel(originalUri, null, uri, error, cropPoints, wholeImageRect,
                        cropRect, rotation, sampleSize);
            }
            case 27: {
                int header = parcel.readInt();
                if ((header & 0xFFFF) != OBJECT_HEADER) {
                    throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
                }
                int end = parcel.dataPosition() + readSize(parcel, header);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    int size = readSize(parcel, fieldHeader);
                    int start = parcel.dataPosition();
                    if ((fieldHeader & 0xFFFF) == 1 && size != 0) {
                        intent = Intent.CREATOR.createFromParcel(parcel);
                    }
                    parcel.setDataPosition(start + size);
                }
                parcel.setDataPosition(end);
                return new ParcelableIntent(intent);
            }
            case 28:
                return new BinderMessenger(parcel.readStrongBinder());
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    /** Size of the field whose header is given: in the header, or in the following int. */
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 22:
                return new CropResultParcel[size];
            case 27:
                return new ParcelableIntent[size];
            default:
                return new BinderMessenger[size];
        }
    }
}
