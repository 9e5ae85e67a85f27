/*
 * Runnable that, when run, casts its owner's host to TaskHost and passes that host's executor a
 * new task built from the constant 19 and this instance.
 */
package app.measurement;

import app.parcel.ParcelHelper;

public final class DeferredTask2 implements Runnable {

    public final long delay;
    public final long interval;
    public final ParcelHelper owner;

    public DeferredTask2(ParcelHelper ownerHelper, long delay, long interval) {
        this.owner = ownerHelper;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public final void run() {
        ((TaskHost) owner.host).getExecutor().execute(new androidx.activity.kagyoqhihepyqur_2(19, this));
    }
}
