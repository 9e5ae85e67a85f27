/*
 * Declares a measurement service as a Binder IInterface, so every call may fail with
 * RemoteException. Fifteen of the nineteen methods take a ConditionalProperty as their last
 * argument. The other four are getSerializedEvent, the two getUserProperties variants and
 * logEventAt. List results are raw, so callers must cast each element.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void setConditionalUserProperty(Bundle bundle, ConditionalProperty originInfo) throws RemoteException;

    List getConditionalUserProperties(Bundle bundle, ConditionalProperty originInfo) throws RemoteException;

    void disableDataCollection(ConditionalProperty originInfo) throws RemoteException;

    void beginAdUnitExposure(ConditionalProperty originInfo) throws RemoteException;

    void endAdUnitExposure(ConditionalProperty originInfo) throws RemoteException;

    /**
     * Declared void, like getGmpAppId, so the call hands no value back through its return.
     */
    void getAppInstanceId(ConditionalProperty originInfo) throws RemoteException;

    void getGmpAppId(ConditionalProperty originInfo) throws RemoteException;

    String getCachedAppId(ConditionalProperty originInfo) throws RemoteException;

    List getConditionalUserPropertiesByOrigin(String origin, String appId, ConditionalProperty originInfo) throws RemoteException;

    byte[] getSerializedEvent(ConditionalUserProperty superStateObserver, String appId) throws RemoteException;

    List getUserPropertiesFiltered(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List getUserProperties(String appId, String origin, String name) throws RemoteException;

    /**
     * Takes no ConditionalProperty, so all its input is a timestamp and three strings.
     */
    void logEventAt(long layerTimestamp, String layerNamespace, String layerName, String params) throws RemoteException;

    void logEventBatch(ConditionalEventParcel conditionalEvent, ConditionalProperty originInfo) throws RemoteException;

    void registerEventListener(UserAttributeParcel eventInterceptor, ConditionalProperty originInfo) throws RemoteException;

    /**
     * Returns a raw List and takes the same includeInternal flag as getUserPropertiesFiltered,
     * plus origin info.
     */
    List setUserProperty(String origin, String name, boolean includeInternal, ConditionalProperty originInfo) throws RemoteException;

    void resetAnalyticsData(ConditionalProperty originInfo) throws RemoteException;

    SessionConfigParcel getSessionConfig(ConditionalProperty originInfo) throws RemoteException;

    void uploadBatch(ConditionalUserProperty superStateObserver, ConditionalProperty originInfo) throws RemoteException;
}
