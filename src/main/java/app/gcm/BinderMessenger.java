/*
 * Wraps an IBinder in a Messenger so it can be written to a Parcel and compared. Two instances are
 * equal when their Messengers hold equal binders, and hashCode is taken from that same binder so
 * it agrees with equals.
 */
package app.gcm;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderMessenger implements Parcelable {

    public static final Parcelable.Creator<BinderMessenger> CREATOR = new android.support.v4.media.gkdshibafuemkxd_2(28);
    public final Messenger messenger;

    public BinderMessenger(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Any argument that is not a BinderMessenger fails the cast below, and the
        // ClassCastException is caught and reported as unequal.
        try {
            Messenger messenger = this.messenger;
            messenger.getClass();
            IBinder binder = messenger.getBinder();
            Messenger messenger2 = ((BinderMessenger) obj).messenger;
            messenger2.getClass();
            return binder.equals(messenger2.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.messenger;
        messenger.getClass();
        return messenger.getBinder().hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.messenger;
        messenger.getClass();
        // Only the binder is written, and describeContents reports no special contents.
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
