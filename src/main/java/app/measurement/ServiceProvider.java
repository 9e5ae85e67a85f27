/*
 * Interface with five getters for shared measurement components: an executor, event store, Android
 * context, service bridge and time source.
 */
package app.measurement;

import android.content.Context;

import app.ads.loader.BidiVolatileCache;
import app.time.TimeSource;

public interface ServiceProvider {
    BidiVolatileCache getExecutor();

    MeasurementExecutor getEventStore();

    Context getContext();

    Logger2 getServiceBridge();

    TimeSource getAppMeasurement();
}
