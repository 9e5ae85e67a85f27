/*
 * A Runnable that serves one of two requests on the service's measurement manager, chosen by the
 * operation code, and hands the given callback to the work it starts. Code 0 gets the remote
 * config context, connects and resets it, creates a property, and submits a session callback that
 * carries the context, the property and the callback. Any other code syncs the permissions cache
 * with the callback and the current data collection setting.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask
    implements Runnable
{
    public final int opCode;
    public final com.google.android.gms.internal.measurement.kaswxmwclpenocw_2 callback;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService appmeasurementdynamiteservice, com.google.android.gms.internal.measurement.kaswxmwclpenocw_2 servicecallback, int i)
    {
        opCode = i;
        callback = servicecallback;
        service = appmeasurementdynamiteservice;
    }

    public final void run()
    {
        int i = opCode;
        com.google.android.gms.internal.measurement.kaswxmwclpenocw_2 servicecallback = callback;
        AppMeasurementDynamiteService appmeasurementdynamiteservice = service;
        boolean flag = false;
        // opCode selects which request is served
        switch(i)
        {
        case 0:
            AppContext appcontext = appmeasurementdynamiteservice.package_.getRemoteConfig();
            appcontext.connect();
            appcontext.reset();
            // The property is created only after connect and reset, so it is built from the
            // context in its reset state.
            ConditionalProperty conditionalproperty = appcontext.createProperty(false);
            appcontext.submit(new app.tasks.SessionCallback(appcontext, conditionalproperty, servicecallback, 20));
            return;

        default:
            BidiSyncCache bidisynccache = appmeasurementdynamiteservice.package_.permissions;
            // The permissions cache is checked by requireCreated before sync is called on it.
            MeasurementManager.requireCreated(bidisynccache);
            MeasurementManager measurementmanager = appmeasurementdynamiteservice.package_;
            // A null dataCollectionEnabled counts as false. The flag is true only when the setting
            // is explicitly TRUE.
            if(measurementmanager.dataCollectionEnabled != null && measurementmanager.dataCollectionEnabled.booleanValue())
                flag = true;
            bidisynccache.sync(servicecallback, flag);
            return;
        }
    }
}
