/*
 * Parcelable record pairing a package name with optional certificate bytes fetched through a
 * binder, plus two boolean flags. The constructor resolves the binder to an interface, unwraps the
 * returned object to a byte array and wraps it. writeToParcel then serializes all four fields
 * under numbered tags inside a length header.
 */
package app.cert;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.connect.ClientService;
import app.connect.ServiceProxy;
import app.connect.ServiceStub;
import app.ipc.ObjectWrapper;
import app.ipc.RemoteService;
import app.json.ParcelWriter;
import app.os.ParcelableCreator;
import parcel.SimpleParcelable;

public final class CertificateInfo extends SimpleParcelable {
    public static final Parcelable.Creator<CertificateInfo> CREATOR = new ParcelableCreator(13);
    public final boolean allowAllCerts;
    public final boolean allowTestKeys;
    public final RequestContext certificate;
    public final String packageName;

    public CertificateInfo(String packageName, IBinder iBinder, boolean allowTestKeys, boolean allowAllCerts) {
        this.packageName = packageName;
        CertificateBytes certificateBytes = null;
        if (iBinder != null) {
            RemoteService service;
            try {
                int i = ServiceStub.interfaceCode;
                // If the binder lives in this process, the local interface is used directly;
                // otherwise a proxy makes the call across the binder.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
                service = (queryLocalInterface instanceof ClientService ? (ClientService) queryLocalInterface : new ServiceProxy(iBinder, "com.google.android.gms.common.internal.ICertData", 2)).getService();
            } catch (RemoteException unused) {
                // A RemoteException leaves certificate null while both flags are still stored, so
                // the object stays usable.
                this.certificate = certificateBytes;
                this.allowTestKeys = allowTestKeys;
                this.allowAllCerts = allowAllCerts;
                return;
            }
            // A null service or a null unwrapped array also leaves certificate null.
            byte[] bArr = service == null ? null : (byte[]) ObjectWrapper.unwrap(service);
            if (bArr != null) {
                certificateBytes = new CertificateBytes(bArr);
            }
        }
        this.certificate = certificateBytes;
        this.allowTestKeys = allowTestKeys;
        this.allowAllCerts = allowAllCerts;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.packageName);
        RequestContext requestContext = this.certificate;
        ParcelWriter.writeParcelable(parcel, 2, requestContext == null ? null : requestContext);
        // Each boolean is written as a field header declaring a 4-byte payload, followed by an int
        // that is 1 for true and 0 for false.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.allowTestKeys ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.allowAllCerts ? 1 : 0);
        // Closes the header opened above, at the position that beginHeader returned.
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
