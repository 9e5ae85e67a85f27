/*
 * Client-side Binder proxy for a measurement service. Every method takes a parcel from k(), writes
 * its arguments in a fixed order, and passes the parcel with a fixed number either to O0 or to i1.
 * With O0, the result is read from the parcel O0 returns, and that parcel is then recycled. With
 * i1, nothing is returned. Each method can throw RemoteException, and the write order forms part
 * of the wire format, so the receiving side must read the values in the same order.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bybeoumbatflogw;
import com.google.android.gms.internal.measurement.aqjluqmenmpqwbk_2;

import java.util.List;

public final class MeasurementServiceProxy extends bybeoumbatflogw implements IMeasurementService {
    public MeasurementServiceProxy(IBinder remote) {
        // The remote binder, the service's interface descriptor string and the value 3 all go
        // straight to the superclass constructor.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final List getConditionalUserProperties(Bundle bundle, ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        // conditionalProperty is written before bundle, which is the reverse of the parameter
        // order and of setConditionalUserProperty; the reader expects this order, so keep it.
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        aqjluqmenmpqwbk_2.for_(parcel, bundle);
        // parcel is reassigned to the parcel O0 returns, so the list is read from that parcel and
        // that parcel is the one recycled.
        parcel = O0(parcel, 24);
        // createTypedArrayList rebuilds the entries with ParcelableEvent.CREATOR and gives null
        // when the reply holds a negative count; it must run before recycle hands the parcel back
        // to the pool.
        List array = parcel.createTypedArrayList(ParcelableEvent.CREATOR);
        parcel.recycle();
        return array;
    }

    @Override
    public final void resetAnalyticsData(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        // No reply is read here, so the call ends once i1 has the parcel.
        i1(parcel, 18);
    }

    @Override
    public final List getUserProperties(String first, String second, String stringValue) throws RemoteException {
        Parcel parcel = k();
        // The three strings go out in parameter order; Parcel.writeString accepts null, and the
        // other side reads it back as null.
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(stringValue);
        parcel = O0(parcel, 17);
        // Entries here come back as ConditionalEventParcel objects, while the filtered and
        // setUserProperty variants read UserAttributeParcel.
        List array = parcel.createTypedArrayList(ConditionalEventParcel.CREATOR);
        parcel.recycle();
        return array;
    }

    @Override
    public final void beginAdUnitExposure(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        i1(parcel, 20);
    }

    @Override
    public final void endAdUnitExposure(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        i1(parcel, 6);
    }

    @Override
    public final List getUserPropertiesFiltered(String first, String second, String stringValue, boolean flag) throws RemoteException {
        Parcel parcel = k();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(stringValue);
        ClassLoader classLoader = aqjluqmenmpqwbk_2.do_;
        // The flag travels as an int after the three strings, 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        parcel = O0(parcel, 15);
        List array = parcel.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcel.recycle();
        return array;
    }

    @Override
    public final void disableDataCollection(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        i1(parcel, 25);
    }

    @Override
    public final List setUserProperty(String first, String second, boolean flag, ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        parcel.writeString(first);
        parcel.writeString(second);
        ClassLoader classLoader = aqjluqmenmpqwbk_2.do_;
        // Here the flag sits between the two strings and conditionalProperty, a different position
        // from the one in getUserPropertiesFiltered.
        parcel.writeInt(flag ? 1 : 0);
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        parcel = O0(parcel, 14);
        List array = parcel.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcel.recycle();
        return array;
    }

    @Override
    public final void logEventBatch(ConditionalEventParcel conditionalEventParcel, ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalEventParcel);
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        // conditionalEventParcel is written before conditionalProperty, the same order as the
        // parameters.
        i1(parcel, 12);
    }

    @Override
    public final void uploadBatch(ConditionalUserProperty conditionalUserProperty, ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalUserProperty);
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        i1(parcel, 1);
    }

    @Override
    public final void getAppInstanceId(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        i1(parcel, 4);
    }

    @Override
    public final String getCachedAppId(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        parcel = O0(parcel, 11);
        // The reply holds a single string, which may be null; it is read before the parcel is
        // recycled.
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final List getConditionalUserPropertiesByOrigin(String first, String second, ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        parcel.writeString(first);
        parcel.writeString(second);
        // The two strings come first and conditionalProperty last, matching the parameter order.
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        parcel = O0(parcel, 16);
        List array = parcel.createTypedArrayList(ConditionalEventParcel.CREATOR);
        parcel.recycle();
        return array;
    }

    @Override
    public final void getGmpAppId(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        i1(parcel, 26);
    }

    @Override
    public final SessionConfigParcel getSessionConfig(ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        Parcel reply = O0(parcel, 21);
        // The reply is decoded through aqjluqmenmpqwbk_2.do_ with SessionConfigParcel.CREATOR and
        // then cast; reply must not be recycled until this read is done.
        SessionConfigParcel config = (SessionConfigParcel) aqjluqmenmpqwbk_2.do_(reply, SessionConfigParcel.CREATOR);
        reply.recycle();
        return config;
    }

    @Override
    public final void registerEventListener(UserAttributeParcel attribute, ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, attribute);
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        i1(parcel, 2);
    }

    @Override
    public final byte[] getSerializedEvent(ConditionalUserProperty conditionalUserProperty, String stringValue) throws RemoteException {
        Parcel parcel = k();
        aqjluqmenmpqwbk_2.for_(parcel, conditionalUserProperty);
        parcel.writeString(stringValue);
        parcel = O0(parcel, 9);
        // The reply is a raw byte array; createByteArray returns null if a null array was written.
        byte[] bytes = parcel.createByteArray();
        parcel.recycle();
        return bytes;
    }

    @Override
    public final void logEventAt(long longValue, String first, String second, String stringValue) throws RemoteException {
        Parcel parcel = k();
        // The long is written first, then the three strings, all in parameter order.
        parcel.writeLong(longValue);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(stringValue);
        i1(parcel, 10);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, ConditionalProperty conditionalProperty) throws RemoteException {
        Parcel parcel = k();
        // Here bundle precedes conditionalProperty, the reverse of getConditionalUserProperties.
        aqjluqmenmpqwbk_2.for_(parcel, bundle);
        aqjluqmenmpqwbk_2.for_(parcel, conditionalProperty);
        i1(parcel, 19);
    }
}
