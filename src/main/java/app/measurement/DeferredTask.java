/*
 * A Runnable that captures a component, a timestamp and an operation code so the work can run
 * later. Code 0 treats the target as an AdExposureTracker and updates all exposures at the
 * timestamp. Any other code treats it as a ScreenTracker: it processes exposures through the
 * service registry, then clears the current screen. The target's runtime type must match the code,
 * or the cast throws ClassCastException.
 */
package app.measurement;

public final class DeferredTask
    implements Runnable
{
    public final int opCode;

    public final long timestamp;

    public final ServiceComponent target;

    public DeferredTask(ServiceComponent servicecomponent, long l, int i)
    {
        opCode = i;
        timestamp = l;
        target = servicecomponent;
    }

    public final void run()
    {
        int i = opCode;
        long l = timestamp;
        ServiceComponent servicecomponent = target;
        // opCode selects which component's work is run
        switch(i)
        {
        case 0:
            ((AdExposureTracker)servicecomponent).updateAllExposures(l);
            return;

        default:
            ScreenTracker screentracker = (ScreenTracker)servicecomponent;
            ((MeasurementManager)screentracker.pool).getServiceRegistry().processExposures(l);
            screentracker.currentScreen = null;
            return;
        }
    }
}
