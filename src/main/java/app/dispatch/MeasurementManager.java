/*
 * Wraps the platform attribution measurement API so each call returns a FutureResult. getInstance
 * builds a manager only when the device reports support. registerSource, registerTrigger and
 * getMeasurementApiStatus each start an async action on the default scope; each action is given
 * this manager, which holds the platform implementation in one field. Every public call
 * null-checks its main argument before doing anything else.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;

import app.runtime.AppLogger;

import app.util.MeasurementApi;

import app.json.ParcelWriter;
import app.json.ResultListener;
import app.reflect.Builders;

import app.ext.ExtensionInfo;
import app.future.FutureResult;
import app.measurement.DeletionRequest;
import app.measurement.MeasurementApiImpl;
import app.measurement.WebSourceRequest;
import app.measurement.WebTriggerRequest;

public final class MeasurementManager {

    /**
     * Platform implementation for the actions to use. It is set once in the constructor and is
     * never null when the manager comes from getInstance.
     */
    public final MeasurementApi measurementApi;

    public MeasurementManager(MeasurementApiImpl measurementApi) {
        this.measurementApi = measurementApi;
    }

    /**
     * Returns null unless the SDK level is at least 30 and the extension version is at least 5, so
     * callers must check the result. For example, SDK 33 with extension version 4 yields null.
     */
    public static final MeasurementManager getInstance(Context context) {
        MeasurementApiImpl platformApi;
        ParcelWriter.checkParameterIsNotNull(context, "context");
        ExtensionInfo extensionInfo = ExtensionInfo.INSTANCE;
        if (Build.VERSION.SDK_INT >= 30) {
            extensionInfo.getVersion();
        }
        MeasurementManager manager = null;
        // The platform API needs API level 30 and extension version 5 or later
        if (Build.VERSION.SDK_INT >= 30 && extensionInfo.getVersion() >= 5) {
            platformApi = new MeasurementApiImpl(context);
        } else {
            platformApi = null;
        }
        MeasurementApiImpl api = platformApi;
        if (api != null) {
            manager = new MeasurementManager(api);
        }
        return manager;
    }

    public FutureResult registerSource(Uri uri, InputEvent inputEvent) {
        // Only the source URI is checked here; the input event goes to the action as given and may
        // be null.
        ParcelWriter.checkParameterIsNotNull(uri, "attributionSource");
        return ResultListener.asFuture(Builders.async(ResultListener.getScope(AppLogger.DEFAULT), new InputEventSuspendAction(this, uri, inputEvent, null)));
    }

    public FutureResult registerTrigger(Uri uri) {
        ParcelWriter.checkParameterIsNotNull(uri, "trigger");
        // Runs the trigger registration asynchronously; any failure surfaces through the returned
        // future rather than being thrown here.
        return ResultListener.asFuture(Builders.async(ResultListener.getScope(AppLogger.DEFAULT), new UriSuspendAction(this, uri, null)));
    }

    public FutureResult getMeasurementApiStatus() {
        // Takes no input; the status is produced by the async action and delivered through the
        // future.
        return ResultListener.asFuture(Builders.async(ResultListener.getScope(AppLogger.DEFAULT), new SuspendAction(this, null)));
    }

    public FutureResult registerWebSource(WebSourceRequest request) {
        ParcelWriter.checkParameterIsNotNull(request, "request");
        throw null;
    }

    public FutureResult registerWebTrigger(WebTriggerRequest request) {
        ParcelWriter.checkParameterIsNotNull(request, "request");
        throw null;
    }

    public FutureResult deleteRegistrations(DeletionRequest deletionRequest) {
        ParcelWriter.checkParameterIsNotNull(deletionRequest, "deletionRequest");
        throw null;
    }
}
