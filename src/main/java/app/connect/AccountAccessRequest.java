/*
 * Parcelable request that carries a version, an account-accessor binder, a ConnectionResult
 * callback and two boolean flags. equals first compares the callbacks. It then turns each side's
 * binder into an AccountAccessor, using the in-process object when queryLocalInterface returns one
 * and a new AccountAccessorProxy otherwise, and compares those two objects. writeToParcel writes
 * the five fields as numbered entries inside one object header.
 */
package app.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.cert.ConnectionResult;
import app.json.ParcelWriter;
import parcel.SimpleParcelable;
import common.ParcelableCreator;
import util.Equality;

public final class AccountAccessRequest extends SimpleParcelable {
    public static final Parcelable.Creator<AccountAccessRequest> CREATOR = new ParcelableCreator(4);
    public final IBinder accountAccessor;
    public final boolean accessible;
    public final ConnectionResult callback;
    public final boolean enabled;
    public final int version;

    /**
     * The arguments go, in order, to version, accountAccessor, callback, accessible and enabled,
     * which are the same order as parcel field ids 1 to 5.
     */
    public AccountAccessRequest(int i, IBinder iBinder, ConnectionResult connectionResult, boolean z, boolean z2) {
        this.version = i;
        this.accountAccessor = iBinder;
        this.callback = connectionResult;
        this.accessible = z;
        this.enabled = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessRequest)) {
            return false;
        }
        AccountAccessRequest accountAccessRequest = (AccountAccessRequest) obj;
        // This object's callback is dereferenced without a check, so it must be non-null or equals
        // throws NullPointerException.
        if (!this.callback.equals(accountAccessRequest.callback)) {
            return false;
        }
        Object obj2 = null;
        AccountAccessor abstractAccountAccessorStub = null;
        IBinder iBinder = this.accountAccessor;
        // A null binder leaves the accessor null.
        if (iBinder == null) {
            obj2 = null;
        } else {
            int i = AbstractAccountAccessorStub.NONE;
            // queryLocalInterface returns the local object when the binder lives in this process
            // and matches the descriptor; otherwise the remote binder is wrapped in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                abstractAccountAccessorStub = (AccountAccessor) queryLocalInterface;
            } else {
                abstractAccountAccessorStub = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
            obj2 = abstractAccountAccessorStub;
        }
        IBinder iBinder2 = accountAccessRequest.accountAccessor;
        AccountAccessor abstractAccountAccessorStub2 = null;
        if (iBinder2 != null) {
            int i2 = AbstractAccountAccessorStub.NONE;
            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface2 instanceof AccountAccessor) {
                abstractAccountAccessorStub2 = (AccountAccessor) queryLocalInterface2;
            } else {
                abstractAccountAccessorStub2 = new AccountAccessorProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
        }
        // The comparison is made on the converted accessors, not on the raw binders. Proxies are
        // newly built on each call, so the result depends on how AccountAccessorProxy defines
        // equality.
        return Equality.equal(obj2, abstractAccountAccessorStub2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to finishObjectHeader once the last field has been
        // written, so every field write must sit between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int-sized field is written as a header holding its field id and size 4, followed by
        // the raw int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeBinder(parcel, 2, this.accountAccessor);
        ParcelWriter.writeParcelable(parcel, 3, this.callback, i);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Booleans are stored as the int 1 or 0.
        parcel.writeInt(this.accessible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
